package app.trackselection;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import com.google.android.exoplayer2.text.span.LanguageFeatureSpan;

/**
 * Picks the spans to strip from subtitle text. Kind 0 matches every styling span (all but
 * language-feature spans such as ruby or emphasis); any other kind matches only text size spans.
 */
public final class SpanFilter {
    public final int kind;

    public SpanFilter(int kind) {
        this.kind = kind;
    }

    /**
     * Returns true when the span should be stripped.
     */
    public boolean apply(Object span) {
        if (kind == 0) {
            // Kind 0 keeps only language-feature spans; a null span counts as styling and matches.
            return !(span instanceof LanguageFeatureSpan);
        }
        // Other spans, such as colour or style spans, are kept for any kind other than 0.
        return span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan;
    }
}
