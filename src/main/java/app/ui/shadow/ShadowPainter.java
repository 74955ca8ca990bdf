/*
 * Holds the path, paints and gradient stop arrays used to draw a shadow. applyColor derives three
 * alpha variants of one base colour, and only the first one is set on primaryPaint. The
 * constructor applies a default colour, and shadowPaintCopy starts as a copy of shadowPaint.
 */
package app.ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

import app.color.ColorUtils;

public final class ShadowPainter {

    /**
     * The colour and stop arrays are static, so every instance shares them. The colour arrays
     * start filled with zeros.
     */
    public static final int[] threeStopColors = new int[3];
    public static final float[] threeStopPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] fourStopColors = new int[4];
    public static final float[] fourStopPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public int secondaryColor;
    public int primaryColor;
    public int tertiaryColor;
    @NonNull
    public final Path path = new Path();
    @NonNull
    public final Paint primaryPaint = new Paint();
    public final Paint shadowPaint;
    public final Paint shadowPaintCopy;
    public final Paint paint;

    public ShadowPainter() {
        paint = new Paint();
        // Sets up the three derived colours and primaryPaint before any caller picks a colour.
        applyColor(-16777216);
        paint.setColor(Color.TRANSPARENT);
        shadowPaint = new Paint(4);
        shadowPaint.setStyle(Paint.Style.FILL);
        // Copies shadowPaint's settings as they are at this point. Later changes to either paint
        // do not affect the other.
        shadowPaintCopy = new Paint(shadowPaint);
    }

    public final void applyColor(int color) {
        // All three colours come from the same base with alpha arguments 68, 20 and 0. Only
        // primaryColor is applied to a paint here.
        primaryColor = ColorUtils.withAlpha(color, 68);
        secondaryColor = ColorUtils.withAlpha(color, 20);
        tertiaryColor = ColorUtils.withAlpha(color, 0);
        primaryPaint.setColor(primaryColor);
    }

}
