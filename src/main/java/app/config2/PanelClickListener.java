package app.config2;

/** Marker for the outcome that a {@link Callback} is given. */
public interface PanelClickListener {
}
