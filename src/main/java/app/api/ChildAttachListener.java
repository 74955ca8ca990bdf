package app.api;

/** Marker for the listener that the base screens hand to their injector holder when wiring it. */
public interface ChildAttachListener {
}
