package app.callback;

/** Marker for callback holders that act on behalf of an activity. */
public interface ActivityListener {
}
