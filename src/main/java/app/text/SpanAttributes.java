package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * Size and drawing of an image span: the span's drawable sits on the line's bottom, and the line's
 * font metrics are stretched to the drawable's height.
 */
public class SpanAttributes {
    public final DynamicDrawableSpan span;

    public SpanAttributes(DynamicDrawableSpan span) {
        this.span = span;
    }

    /** The drawable's width; sets the metrics so the line is as tall as the drawable. */
    public int measure(Paint.FontMetricsInt fontMetrics) {
        Drawable drawable = this.span.getDrawable();
        if (drawable == null) {
            return 0;
        }
        Rect bounds = drawable.getBounds();
        if (fontMetrics != null) {
            fontMetrics.ascent = -bounds.bottom;
            fontMetrics.descent = 0;
            fontMetrics.top = fontMetrics.ascent;
            fontMetrics.bottom = 0;
        }
        return bounds.right;
    }

    /** Draws the drawable at x with its bottom on the line's bottom. */
    public void draw(Canvas canvas, float x, int bottom, Paint paint) {
        Drawable drawable = this.span.getDrawable();
        if (drawable == null) {
            return;
        }
        canvas.save();
        canvas.translate(x, bottom - drawable.getBounds().bottom);
        drawable.draw(canvas);
        canvas.restore();
    }
}
