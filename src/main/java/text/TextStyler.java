package text;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Setting texts on views: plain text that tolerates null views and values, and texts with
 * {@code <font color=...>} markup turned into styled text.
 */
public final class TextStyler {
    private TextStyler() {
    }

    /** Sets the text on the view; a null view is ignored, a null text shows as empty. */
    public static void setText(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        // Empty text instead of null, so the view always gets a CharSequence.
        view.setText(text == null ? "" : text);
    }

    /** Same as {@link #setText(TextView, CharSequence)}. */
    public static void applyText(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** The HTML markup as styled text; null gives an empty text. */
    public static Spanned fromHtml(String html) {
        String source = html == null ? "" : html;
        // API 24 added the flags overload; FROM_HTML_MODE_LEGACY keeps the old one-argument
        // parsing.
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        // The deprecated one-argument form, the only one before API 24.
        return Html.fromHtml(source);
    }

    /** Same as {@link #fromHtml(String)}. */
    public static Spanned style(String html) {
        return fromHtml(html);
    }

    /** Same as {@link #fromHtml(String)}. */
    public static Spanned format(String html) {
        return fromHtml(html);
    }
}
