/*
 * Empty interface with no methods; ConfigMarker and ExtendedMarker extend it, and Utils implements
 * it.
 */
package app.core2;

public interface Marker {
}
