/*
 * Forwards drawing and drawable properties to a replaceable inner drawable. As that drawable's
 * callback, it passes the inner drawable's invalidate and scheduling requests up to whoever holds
 * this wrapper. Each forwarding method checks for null first, so with no inner drawable the
 * wrapper draws nothing, reports transparent and gives intrinsic size -1. setWrappedDrawable is
 * where the inner drawable is swapped and its current settings are copied onto the wrapper.
 */
package drawable.state;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws another one ({@link #wrappedDrawable}) and passes its bounds, state, level,
 * alpha and callbacks through to it.
 */
public abstract class WrappedDrawableState extends Drawable implements Drawable.Callback, StateMarker {
    public Drawable wrappedDrawable;

    protected WrappedDrawableState(Drawable drawable) {
        setWrappedDrawable(drawable);
    }

    public final void setWrappedDrawable(Drawable drawable) {
        if (this.wrappedDrawable != null) {
            // Detaching the old drawable stops its later invalidations from reaching this wrapper.
            this.wrappedDrawable.setCallback(null);
        }
        this.wrappedDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            // Visibility, state, level and bounds go through the wrapper's own setters, so
            // subclass overrides of them run here, even during construction before a subclass's
            // fields are set.
            setVisible(drawable.isVisible(), true);
            setState(drawable.getState());
            setLevel(drawable.getLevel());
            setBounds(drawable.getBounds());
        }
        // The content may have changed, so the wrapper asks to be redrawn whether or not a
        // drawable was given.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.wrappedDrawable != null) {
            this.wrappedDrawable.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (this.wrappedDrawable != null) {
            this.wrappedDrawable.setBounds(bounds);
        }
    }

    @Override
    protected boolean onLevelChange(int level) {
        return this.wrappedDrawable != null && this.wrappedDrawable.setLevel(level);
    }

    @Override
    public boolean isStateful() {
        return this.wrappedDrawable != null && this.wrappedDrawable.isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.wrappedDrawable != null) {
            this.wrappedDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (this.wrappedDrawable != null) {
            this.wrappedDrawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // With no inner drawable, the wrapper reports itself fully transparent.
        return this.wrappedDrawable != null ? this.wrappedDrawable.getOpacity() : android.graphics.PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 is the Drawable convention for having no intrinsic size.
        return this.wrappedDrawable != null ? this.wrappedDrawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.wrappedDrawable != null ? this.wrappedDrawable.getIntrinsicHeight() : -1;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The wrapper's own visibility flag is updated first. True is returned when either the
        // wrapper or the inner drawable changed.
        boolean changed = super.setVisible(visible, restart);
        return (this.wrappedDrawable != null && this.wrappedDrawable.setVisible(visible, restart)) || changed;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Turns any invalidation of the inner drawable into one of the wrapper, so the view
        // showing the wrapper redraws.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
