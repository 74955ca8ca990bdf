package app.request;

/** Marker for listeners that take part in sizing a load target. */
public interface SizeListener {
}
