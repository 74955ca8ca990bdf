/*
 * An empty interface with no methods; implementing it adds only the type.
 */
package app.service.search;

public interface SearchMarker {
}
