package app.anim;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The load of one frame of an animated image: Glide delivers the frame's bitmap into it, and the
 * frame is shown once its time has come.
 */
public class FrameRequest extends CustomTarget<Bitmap> {
    /** Index of the frame in the animation. */
    public final int index;
    /** Uptime in milliseconds at which the frame is due. */
    public final long targetTime;
    private Bitmap resource;

    public FrameRequest(int index, long targetTime) {
        this.index = index;
        this.targetTime = targetTime;
    }

    /** The loaded frame, or null while it loads or after it was cleared. */
    public Bitmap getResource() {
        return this.resource;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Keeps the bitmap Glide delivers. The transition is not used, so the frame appears as is.
        this.resource = resource;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Glide may reuse the bitmap once it is cleared, so the reference is dropped and
        // getResource returns null.
        this.resource = null;
    }
}
