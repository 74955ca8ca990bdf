/*
 * Empty interface with no members; implementing it adds only the type.
 */
package drawable.state;

public interface ItemMarker {}
