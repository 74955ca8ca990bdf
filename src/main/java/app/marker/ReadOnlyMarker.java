package app.marker;

/** Marks a collection that must not be changed: casts to a mutable collection reject it. */
public interface ReadOnlyMarker {
}
