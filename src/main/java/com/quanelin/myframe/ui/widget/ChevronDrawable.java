/*
 * Draws an open chevron as a two-segment stroked Path inside the drawable's bounds, pointing in
 * one of four directions fixed at construction. The size argument is only reported as the
 * intrinsic width and height; drawing always scales to whatever bounds the host sets.
 */
package com.quanelin.myframe.ui.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A chevron line (like "<" or "v") drawn in the given colour, for back and expand arrows that need
 * no image. The direction is one of LEFT, RIGHT, UP, DOWN.
 */
public final class ChevronDrawable extends Drawable {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int UP = 2;
    public static final int DOWN = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Any value other than LEFT, RIGHT or UP falls through to the downward shape in draw.
     */
    private final int direction;
    private final int size;

    public ChevronDrawable(int direction, int color, float strokeWidth, int size) {
        this.direction = direction;
        this.size = size;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Round caps and joins keep the tip and both ends soft at thick strokes.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The stroke width is used as an extra inset along the pointing axis, which keeps the
        // round caps and the tip inside the chevron's box.
        float inset = paint.getStrokeWidth();
        // Thirty percent comes off each side, so the chevron fills the middle 40% of the bounds;
        // for 24 px bounds and a 2 px stroke, LEFT runs from (14.8, 7.2) to the tip (9.2, 12) and
        // back to (14.8, 16.8).
        float left = b.left + b.width() * 0.3f;
        float right = b.right - b.width() * 0.3f;
        float top = b.top + b.height() * 0.3f;
        float bottom = b.bottom - b.height() * 0.3f;
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        // The Path is a single reused object, so it must be cleared before each rebuild or the old
        // segments would be drawn again.
        path.reset();
        switch (direction) {
            case LEFT:
                path.moveTo(right - inset, top);
                path.lineTo(left + inset, cy);
                path.lineTo(right - inset, bottom);
                break;
            case RIGHT:
                path.moveTo(left + inset, top);
                path.lineTo(right - inset, cy);
                path.lineTo(left + inset, bottom);
                break;
            case UP:
                path.moveTo(left, bottom - inset);
                path.lineTo(cx, top + inset);
                path.lineTo(right, bottom - inset);
                break;
            // Handles DOWN and any unknown direction.
            default:
                path.moveTo(left, top + inset);
                path.lineTo(cx, bottom - inset);
                path.lineTo(right, top + inset);
                break;
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // invalidateSelf asks the host view to redraw with the changed paint.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Anti-aliased strokes leave partly covered pixels and the rest of the bounds empty, so
        // the result is never opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
