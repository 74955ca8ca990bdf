package app.data.value;

/** Marker for small immutable objects that carry one value. */
public interface ValueHolder {
}
