package app.text;

/**
 * Told by a text helper that its text's size has changed (for example after its typeface has
 * loaded), so that the owner can measure and draw again.
 */
public interface ConfirmDialog {
    /**
     * This runs after the text's size has changed. Measure again before the next draw.
     */
    void confirm();
}
