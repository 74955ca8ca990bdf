package app.text.style;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * A text appearance: size in pixels, colours and typeface, applied to a paint.
 */
public class TextStyleSpec {
    public float textSize;
    public ColorStateList textColor;
    public Typeface typeface = Typeface.DEFAULT;

    /** Puts the size, the default colour and the typeface on the paint. */
    public void apply(TextPaint paint) {
        // A size of 0 or less keeps the paint's own size.
        if (this.textSize > 0) {
            paint.setTextSize(this.textSize);
        }
        if (this.textColor != null) {
            // Only the default colour is used; colours for states such as pressed are ignored.
            paint.setColor(this.textColor.getDefaultColor());
        }
        paint.setTypeface(this.typeface);
    }
}
