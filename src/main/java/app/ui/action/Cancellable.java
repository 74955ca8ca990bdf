package app.ui.action;

/**
 * Something registered that can be taken back again, such as a back-press callback.
 */
public interface Cancellable {
    /**
     * Takes the registration back; what a second call does is left to each implementation.
     */
    void cancel();
}
