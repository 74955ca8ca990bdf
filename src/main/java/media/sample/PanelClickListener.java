package media.sample;

/** Told when a load from a {@link Source} fails. */
public interface PanelClickListener {
    /**
     * Receives the exception that ended the load.
     */
    void onLoadFailed(Exception error);
}
