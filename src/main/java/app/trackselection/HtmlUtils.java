package app.trackselection;

import android.text.Html;

import java.util.regex.Pattern;

/** Provides utilities for working with HTML. */
public abstract class HtmlUtils {

    public static final Pattern NEWLINE_PATTERN = Pattern.compile("(&#13;)?&#10;");

    /**
     * Converts the provided text into HTML, preserving line breaks.
     *
     * @param text The text to convert.
     * @return The converted string.
     */
    public static String toHtmlWithBreaks(CharSequence text) {
        String html = Html.escapeHtml(text);
        // Html.escapeHtml turns line feeds into &#10; and carriage returns into &#13;, so a CRLF
        // pair becomes a single <br>.
        return NEWLINE_PATTERN.matcher(html).replaceAll("<br>");
    }
}
