/*
 * Target with a fixed size of Integer.MIN_VALUE on both axes, which it reports at once when asked;
 * it keeps the request in a field and ignores every lifecycle and load event.
 */
package app.target;

import android.graphics.drawable.Drawable;

import request.LoadRequest;
import request.SingleLoadRequest;

import sizing.SizeChecks;

public abstract class BaseTarget implements Target {

    public final int width;
    public final int height;

    public LoadRequest request;

    public BaseTarget() {
        // The fixed size is checked through SizeChecks and rejected with IllegalArgumentException;
        // Integer.MIN_VALUE is also the value ImageViewTarget.getSize accepts besides positive
        // sizes.
        if (!SizeChecks.isValidSize(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                            + " width: "
                            + Integer.MIN_VALUE
                            + " and height: "
                            + Integer.MIN_VALUE);
        } else {
            width = Integer.MIN_VALUE;
            height = Integer.MIN_VALUE;
        }
    }

    @Override
    public final void onStart() {
        // Do nothing.
    }

    @Override
    public final void onStop() {
        // Do nothing.
    }

    @Override
    public final void onDestroy() {
        // Do nothing.
    }

    @Override
    public final void setRequest(LoadRequest request) {
        this.request = request;
    }

    @Override
    public final LoadRequest getRequest() {
        return request;
    }

    /**
     * Reports synchronously. cb must be a SingleLoadRequest or the cast throws ClassCastException,
     * and nothing is kept for removeSizeCallback.
     */
    @Override
    public final void getSize(SizeCallback cb) {
        ((SingleLoadRequest) cb).onSizeReady(width, height);
    }

    @Override
    public final void removeSizeCallback(SizeCallback cb) {
        // Do nothing, we never retain a reference to the callback.
    }

    @Override
    public final void onLoadStarted(Drawable placeholderDrawable) {
        // Do nothing.
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // Do nothing.
    }
}
