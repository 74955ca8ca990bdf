/*
 * Draws a filled rounded rectangle whose colour follows the view's state. onStateChange picks the
 * active colour when the state holds pressed or selected and the normal one otherwise. draw
 * rebuilds the path from the current bounds on each call, so the shape follows any change of
 * bounds.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Background of the dialog's buttons, cells and dots: a rectangle with rounded corners filled with
 * one colour while pressed or selected and another otherwise.
 */
public class RoundedDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final int activeColor;
    private final int normalColor;
    /** Corner radii: top left, top right, bottom right, bottom left. */
    private final float[] radii;
    private boolean active;

    /** Same radius on all corners. */
    public RoundedDrawable(int activeColor, int normalColor, int radius) {
        this(activeColor, normalColor, radius, radius, radius, radius);
    }

    public RoundedDrawable(int activeColor, int normalColor, int topLeft, int topRight, int bottomRight,
                           int bottomLeft) {
        this.activeColor = activeColor;
        this.normalColor = normalColor;
        // Path.addRoundRect takes an x and a y radius for each corner, so each given radius is
        // repeated for both axes, giving eight values; for example, radius 8 on all corners gives
        // eight 8s.
        this.radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(normalColor);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean nowActive = false;
        for (int s : state) {
            if (s == android.R.attr.state_pressed || s == android.R.attr.state_selected) {
                nowActive = true;
                break;
            }
        }
        // Returning false when the active flag is unchanged tells the framework that no redraw is
        // needed; for example, going from pressed to selected keeps it active and returns false.
        if (nowActive == this.active) {
            return false;
        }
        this.active = nowActive;
        this.paint.setColor(nowActive ? this.activeColor : this.normalColor);
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        this.rect.set(getBounds());
        this.path.reset();
        this.path.addRoundRect(this.rect, this.radii, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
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
        // Translucent because the corners outside the rounded path are left undrawn and the
        // colours or alpha may be partly transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
