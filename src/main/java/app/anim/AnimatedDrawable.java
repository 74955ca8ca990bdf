/*
 * Draws whatever frame the shared FrameState holds now, scaled into the drawable's bounds: the
 * current request's bitmap first, the first-frame bitmap as fallback. start and stop only toggle
 * the running flag. Setting recycled makes start do nothing and draw empty. Intrinsic size comes
 * from the first frame.
 */
package app.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A drawable that shows the frames of an animated image as its {@link FrameState} loads them. Its
 * state is kept in {@link #holder}; once {@link #recycled} it draws nothing.
 */
public class AnimatedDrawable extends Drawable implements Animatable {
    /** Shared state of the drawable: the frame loading state. */
    public static final class Holder {
        public final FrameState state;

        public Holder(FrameState state) {
            this.state = state;
        }
    }

    public final Holder holder;
    public boolean recycled;
    private boolean running;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public AnimatedDrawable(FrameState state) {
        this.holder = new Holder(state);
    }

    @Override
    public void start() {
        // Once recycled, start neither sets running nor asks for a redraw.
        if (!this.recycled) {
            this.running = true;
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        this.running = false;
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.recycled) {
            return;
        }
        Bitmap frame = this.holder.state.currentFrame();
        // A frame whose bitmap was already recycled is skipped, because drawing a recycled bitmap
        // throws.
        if (frame != null && !frame.isRecycled()) {
            canvas.drawBitmap(frame, null, getBounds(), this.paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        Bitmap first = this.holder.state.bitmap;
        // -1 tells the host that there is no intrinsic size while no first frame exists.
        return first == null ? -1 : first.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        Bitmap first = this.holder.state.bitmap;
        return first == null ? -1 : first.getHeight();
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
        // Always reported as translucent, whatever the frame content or alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
