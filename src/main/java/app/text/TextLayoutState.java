package app.text;

/**
 * What a text is laid out with: the text, the widest it may be (negative Float.MAX_VALUE while
 * not set) and the most lines it may take (Integer.MIN_VALUE while not set).
 */
public class TextLayoutState {
    public CharSequence text;
    /**
     * Both unset values lie below any real width or line count.
     */
    public float maxWidth = -Float.MAX_VALUE;
    public int maxLines = Integer.MIN_VALUE;

    public TextLayoutState(CharSequence text) {
        this.text = text;
    }
}
