package app.target;

import android.graphics.Bitmap;

import com.bumptech.glide.request.transition.Transition;

/** Receives a loaded bitmap together with the callback that finishes the request. */
public interface TargetListener {
    /**
     * Both arguments belong to the same finished request.
     */
    void onResourceReady(Bitmap resource, Transition callback);
}
