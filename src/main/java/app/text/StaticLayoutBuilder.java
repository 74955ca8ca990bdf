/*
 * Turns the settings placed on the public fields after construction into one StaticLayout. On API
 * 23 and later every setting goes to StaticLayout.Builder. Older versions use the legacy
 * constructor, which takes no text direction or line limit. There, isRtl and maxLines are not
 * passed. The ellipsis is applied only when maxLines is 1, by cutting the text beforehand. A
 * RuntimeException from either path comes out as a LayoutException.
 */
package app.text;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Builds a {@link StaticLayout} of a text for a width, with the ellipsis, direction, alignment,
 * padding and line limit set on its fields.
 */
public class StaticLayoutBuilder {
    private final CharSequence text;
    private final TextPaint paint;
    private final int width;
    public TextUtils.TruncateAt ellipsize;
    public boolean isRtl;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public boolean includePad = true;
    public int maxLines = Integer.MAX_VALUE;

    public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        // A negative width is clamped to 0, because layout rejects a negative width.
        this.width = Math.max(0, width);
    }

    public StaticLayout build() throws LayoutException {
        // A null text is laid out as an empty one, so source.length() and the layout calls get a
        // real sequence.
        CharSequence source = this.text == null ? "" : this.text;
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(source, 0, source.length(), this.paint, this.width)
                        .setAlignment(this.alignment)
                        .setIncludePad(this.includePad)
                        .setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                        .setMaxLines(this.maxLines);
                // With no ellipsis set, the builder keeps its default of no ellipsis.
                if (this.ellipsize != null) {
                    builder.setEllipsize(this.ellipsize);
                }
                return builder.build();
            }
            // For example, with maxLines 1, END and a width of 100 px, the text is cut to fit 100
            // px with an ellipsis. Any other maxLines leaves the text whole.
            CharSequence shown = this.maxLines == 1 && this.ellipsize != null
                    ? TextUtils.ellipsize(source, this.paint, this.width, this.ellipsize) : source;
            return new StaticLayout(shown, this.paint, this.width, this.alignment, 1.0f, 0.0f, this.includePad);
        } catch (RuntimeException e) {
            throw new LayoutException(e);
        }
    }
}
