/*
 * Marker interface that declares no methods or constants for its implementers.
 */
package app.model8;

public interface EmptyMarker {
}
