package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * Size and drawing of an image span: the image is {@link #textSize} pixels high (its own height
 * while that is 0), as wide as its proportions give, and sits on the line's bottom; the line's font
 * metrics are stretched to the image height. The span hands each newly loaded image over with
 * {@link #setDrawable}.
 */
public class SpanAttributes {
    public final DynamicDrawableSpan span;
    public int textSize;
    private Drawable drawable;

    public SpanAttributes(DynamicDrawableSpan span) {
        this.span = span;
    }

    /**
     * Bounds take textSize as it is now, so set textSize before handing an image over. A null
     * image clears it, and then nothing is measured or drawn.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, width(drawable), height(drawable));
        }
    }

    private Drawable current() {
        if (this.drawable == null) {
            Drawable loaded = this.span.getDrawable();
            // Checked again because the span's getDrawable may itself have called setDrawable, and
            // an image handed over that way is kept.
            if (loaded != null && this.drawable == null) {
                setDrawable(loaded);
            }
        }
        return this.drawable;
    }

    private int height(Drawable d) {
        // An image with no intrinsic height reports -1, which is clamped to 0.
        return this.textSize > 0 ? this.textSize : Math.max(0, d.getIntrinsicHeight());
    }

    private int width(Drawable d) {
        int w = d.getIntrinsicWidth();
        int h = d.getIntrinsicHeight();
        // Without a usable intrinsic size the image is drawn square.
        if (w <= 0 || h <= 0) {
            return height(d);
        }
        // Keeps the proportions: an intrinsic 100x50 image with textSize 30 is 100 * 30/50 = 60
        // wide.
        return Math.round(w * (height(d) / (float) h));
    }

    /** The image's width; sets the metrics so the line is as tall as the image. */
    public int measure(Paint.FontMetricsInt fontMetrics) {
        Drawable d = current();
        if (d == null) {
            return 0;
        }
        int height = height(d);
        if (fontMetrics != null) {
            // Ascent -height and descent 0 put the whole image above the baseline and make the
            // line exactly as tall.
            fontMetrics.ascent = -height;
            fontMetrics.descent = 0;
            fontMetrics.top = fontMetrics.ascent;
            fontMetrics.bottom = 0;
        }
        return width(d);
    }

    /** Draws the image at x with its bottom on the line's bottom. */
    public void draw(Canvas canvas, float x, int bottom, Paint paint) {
        Drawable d = current();
        if (d == null) {
            return;
        }
        // save and restore keep the translation off the caller's canvas.
        canvas.save();
        canvas.translate(x, bottom - d.getBounds().height());
        d.draw(canvas);
        canvas.restore();
    }
}
