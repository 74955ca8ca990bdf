package app.room.anim;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Drawable that carries a decoded SVGA animation (the app's copy of SVGADrawable) into an
 * SVGAImageView. The player view renders the frames; this drawable holds the item, the frame to
 * show and the alpha, and draws nothing itself (the SVGA player here is a stand-in that draws no
 * frames).
 */
public final class ImageSourceDrawable extends Drawable {
    public final ImageSource videoItem;
    public int currentFrame;
    public boolean cleared;
    /**
     * Ranges from 0 to 255, as in Drawable. Starts fully opaque.
     */
    private int alpha = 255;

    public ImageSourceDrawable(ImageSource videoItem) {
        this.videoItem = videoItem;
    }

    public final void setCurrentFrame(int frame) {
        // Invalidates only on a real change, so setting the same frame on every tick causes no
        // redraw.
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    public final void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Frames are drawn by the SVGA player from videoItem and currentFrame; with the stand-in
        // player there are none, so nothing is painted here.
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        // Redraws even when the alpha is unchanged, unlike the frame and cleared setters.
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Frames carry their own colours; a filter is not applied.
    }

    @Override
    public int getOpacity() {
        // Reported as transparent because draw() paints no pixels.
        return PixelFormat.TRANSPARENT;
    }
}
