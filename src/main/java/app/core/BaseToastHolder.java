package app.core;

/**
 * Keeps the toast that is on screen so that a deferred step can take it away again.
 */
public final class BaseToastHolder {
    public BaseToast toast;

    public BaseToastHolder(BaseToast toast) {
        this.toast = toast;
    }

    /** Cancels the held toast, if any, and forgets it. */
    public void dismiss() {
        BaseToast current = this.toast;
        // The field is cleared before cancelling, so a repeated dismiss never cancels the same
        // toast twice.
        this.toast = null;
        if (current != null) {
            current.cancel();
        }
    }
}
