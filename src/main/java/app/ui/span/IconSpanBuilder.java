/*
 * Draws a Drawable in place of a run of characters. getSize reports the width the icon takes in
 * the line and, when the icon is taller than the text, widens the line's font metrics. draw then
 * places the icon vertically by the Config alignment. Config is mutable and read on every measure
 * and draw, so changes made through getConfig apply to the next of these.
 */
package app.ui.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

/**
 * An icon placed in a line of text (level, guard or manager badge of a chat message), sized and
 * spaced by its {@link Config}.
 */
public class IconSpanBuilder extends ReplacementSpan {
    /** Size (null: the icon's own), vertical alignment and side margins of the icon, in pixels. */
    public static final class Config {
        public static final int ALIGN_BOTTOM = 0;
        public static final int ALIGN_CENTER = 1;
        public static final int ALIGN_BASELINE = 2;

        public Integer width;
        public Integer height;
        public int align = ALIGN_BOTTOM;
        public int leftMargin;
        public int rightMargin;
    }

    private final Drawable drawable;
    private final Config config = new Config();

    public IconSpanBuilder(Context context, int drawableRes) {
        // getDrawable may return null; the sizes then fall back to 0 (unless set in Config) and
        // draw paints nothing.
        this.drawable = ContextCompat.getDrawable(context, drawableRes);
    }

    public Config getConfig() {
        return this.config;
    }

    private int iconWidth() {
        if (this.config.width != null) {
            return this.config.width;
        }
        // A drawable with no intrinsic width reports -1, which is counted as 0.
        return this.drawable == null ? 0 : Math.max(0, this.drawable.getIntrinsicWidth());
    }

    private int iconHeight() {
        if (this.config.height != null) {
            return this.config.height;
        }
        if (this.drawable == null) {
            return 0;
        }
        int w = this.drawable.getIntrinsicWidth();
        int h = this.drawable.getIntrinsicHeight();
        // Only the width given: keep the icon's proportions.
        if (this.config.width != null && w > 0 && h > 0) {
            // Width 40 on a 20×10 icon: 40 × (10 / 20) = 20 pixels high.
            return Math.round(this.config.width * (h / (float) w));
        }
        return Math.max(0, h);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int height = iconHeight();
        if (fm != null) {
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            int textHeight = textMetrics.descent - textMetrics.ascent;
            if (height > textHeight) {
                // The excess is split, with an odd pixel going below: icon 25, text 20 gives 2
                // above and 3 below.
                int extra = (height - textHeight) / 2;
                fm.ascent = textMetrics.ascent - extra;
                fm.descent = textMetrics.descent + (height - textHeight - extra);
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            }
        }
        // Margins add to the width only; draw shifts the icon right by leftMargin to leave that
        // gap.
        return this.config.leftMargin + iconWidth() + this.config.rightMargin;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        if (this.drawable == null) {
            return;
        }
        int width = iconWidth();
        int height = iconHeight();
        int iconTop;
        switch (this.config.align) {
            case Config.ALIGN_CENTER: {
                Paint.FontMetricsInt fm = paint.getFontMetricsInt();
                // The text's middle is halfway between ascent and descent from baseline y:
                // baseline 100, ascent -30, descent 10 gives a top of 90 minus half the icon.
                iconTop = y + (fm.ascent + fm.descent) / 2 - height / 2;
                break;
            }
            case Config.ALIGN_BASELINE:
                // The icon's bottom edge sits on the baseline.
                iconTop = y - height;
                break;
            default:
                // Bottom alignment, and any unknown align value, rest the icon on the line's
                // bottom.
                iconTop = bottom - height;
                break;
        }
        int left = (int) x + this.config.leftMargin;
        this.drawable.setBounds(left, iconTop, left + width, iconTop + height);
        this.drawable.draw(canvas);
    }
}
