/*
 * Adapts a ResourceCallback to a ReadyCallback: a ready resource calls onReady, and a failed load
 * calls onFailed.
 */
package app.util;

import android.graphics.drawable.Drawable;

import app.image.ResourceCallback;

public final class ImageLoadCallback implements ResourceCallback {
    public final ReadyCallback callback;

    public ImageLoadCallback(ReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResourceReady(Object obj) {
        // The resource must be a Drawable; the cast throws before onReady otherwise, and the value
        // is not used.
        Drawable drawable = (Drawable) obj;
        callback.onReady();
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        callback.onFailed();
    }

}
