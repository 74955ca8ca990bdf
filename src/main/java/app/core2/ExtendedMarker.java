/*
 * Subinterface of Marker that adds no methods.
 */
package app.core2;

public interface ExtendedMarker extends Marker {
}
