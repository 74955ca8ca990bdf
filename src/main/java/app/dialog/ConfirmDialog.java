package app.dialog;

import android.graphics.drawable.Drawable;

/**
 * A drawable with an animation that runs while it is shown: {@link #setAnimating} switches it on and
 * off, and subclasses draw the frame for the time while {@link #isAnimating()}.
 */
public abstract class ConfirmDialog extends Drawable {
    private boolean animating;

    public void setAnimating(boolean animating) {
        // Only stores the flag. It does not redraw, so the caller must invalidate to start or stop
        // the frames.
        this.animating = animating;
    }

    public boolean isAnimating() {
        return this.animating;
    }
}
