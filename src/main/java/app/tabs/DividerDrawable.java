/*
 * Draws one filled rectangle against the left edge of its bounds, sized from the screen density
 * and placed vertically by gravity. Alpha and colour filter changes go to the paint and ask for a
 * redraw.
 */
package app.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The line drawn between tabs: {@link #width} by {@link #height} pixels in {@link #paint}'s colour,
 * placed at the top, centre or bottom of its bounds ({@link #gravity} 0, 1 or 2).
 */
public class DividerDrawable extends Drawable {
    public static final int TOP = 0;
    public static final int CENTER = 1;
    public static final int BOTTOM = 2;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int width;
    public int height;
    public int gravity = CENTER;

    public DividerDrawable(Context context) {
        this.paint.setStyle(Paint.Style.FILL);
        // Sizes are rounded to whole pixels: at a density of 2.75 the line is 3 px wide and 44 px
        // tall.
        float density = context.getResources().getDisplayMetrics().density;
        this.width = Math.round(density);
        this.height = Math.round(16 * density);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The height is clamped to the bounds, so 44 px in bounds 30 px high draws 30 px.
        int h = Math.min(this.height, bounds.height());
        int top;
        switch (this.gravity) {
            case TOP:
                top = bounds.top;
                break;
            case BOTTOM:
                top = bounds.bottom - h;
                break;
            // Centre and any other gravity value split the spare space: with a top of 10, a bounds
            // height of 50 and h of 44, the top is 10 + 3 = 13.
            default:
                top = bounds.top + (bounds.height() - h) / 2;
                break;
        }
        // Only the height is clamped; the full width is always drawn from the left edge.
        canvas.drawRect(bounds.left, top, bounds.left + this.width, top + h, this.paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
