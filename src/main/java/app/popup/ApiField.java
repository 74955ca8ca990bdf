package app.popup;

/**
 * A dialog whose views can be brought up to date with its settings after they changed.
 */
public interface ApiField {
    /**
     * Call after the settings change so the dialog's views show the current values.
     */
    void refresh();
}
