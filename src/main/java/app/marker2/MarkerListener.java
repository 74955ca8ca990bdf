/*
 * Empty marker interface with no members; it adds no methods to implementors.
 */
package app.marker2;

public interface MarkerListener {
}
