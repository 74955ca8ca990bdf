package app.toast;

/**
 * How {@link ToastUtils} shows a message: with {@link #TYPE_QUEUE} a toast that is showing runs
 * out first; with the other types the new text replaces it at once. Texts longer than
 * {@link #LONG_TEXT} characters stay up longer.
 */
public final class ToastStrategy {
    public static final int TYPE_IMMEDIATELY = 0;
    public static final int TYPE_QUEUE = 1;
    /** Replace at once, and keep short texts short (the default the application installs). */
    public static final int TYPE_REPLACE = 2;
    public static final int LONG_TEXT = 20;

    public final int type;

    public ToastStrategy(int type) {
        this.type = type;
    }

    /** Whether a new message cancels the toast that is showing. */
    public boolean replacesCurrent() {
        // TYPE_IMMEDIATELY and TYPE_REPLACE both cancel; only TYPE_QUEUE lets the current toast
        // run out.
        return type != TYPE_QUEUE;
    }

    /** Toast.LENGTH_LONG (1) for long texts, else Toast.LENGTH_SHORT (0). */
    public int durationFor(CharSequence text) {
        // The bound is strict: 20 characters stay short and 21 go long. The type plays no part.
        return text != null && text.length() > LONG_TEXT ? 1 : 0;
    }
}
