/*
 * Shows a load's placeholder, error drawable or result in an ImageView, and starts or stops an
 * Animatable result with the lifecycle. The active request lives in a keyed tag on the view.
 * getSize either answers at once from sizeHolder's measured size or queues the callback and
 * installs a single pre-draw listener, and onLoadCleared tears that listener and the queue down.
 * setResourceInternal displays results and relies on the concrete ResourceTypeImageTarget's
 * resourceType.
 */
package app.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.liveapp.main.R;

import request.LoadRequest;
import request.SingleLoadRequest;

import logging.LogUtils;

import viewsize.PreDrawSizeListener;

public abstract class ImageViewTarget extends LifecycleTarget {

    public final View view;

    /**
     * Holds the view, the queued size callbacks and the current pre-draw listener; a null listener
     * means none is registered.
     */
    public final EngineCallback sizeHolder;

    /**
     * The running animated result, or null when the shown resource isn't Animatable; only
     * maybeUpdateAnimatable sets it.
     */
    public Animatable animatable;

    public ImageViewTarget(ImageView view) {
        LogUtils.checkNotNull(view);
        this.view = view;
        sizeHolder = new EngineCallback(view);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // Clearing the resource first also drops the animatable reference before the placeholder
        // is shown.
        setResourceInternal(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        setResourceInternal(null);
        ((ImageView) view).setImageDrawable(errorDrawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        ViewTreeObserver viewTreeObserver = sizeHolder.view.getViewTreeObserver();
        // Removing from a dead observer would throw, so the listener is unregistered only while
        // the observer is alive; the field and the queue are cleared either way.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeHolder.preDrawListener);
        }
        sizeHolder.preDrawListener = null;
        sizeHolder.callbacks.clear();
        // Stopped before setResourceInternal(null), which nulls the field and would lose the
        // reference.
        if (animatable != null) {
            animatable.stop();
        }

        setResourceInternal(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void onResourceReady(Object resource) {
        setResourceInternal(resource);
    }

    public final void setResourceInternal(Object resource) {
        // The cast requires every instance to be a ResourceTypeImageTarget; any other subclass
        // fails here with ClassCastException.
        ResourceTypeImageTarget target = (ResourceTypeImageTarget) this;
        View targetView = target.view;
        // Type 0 shows bitmaps, every other type shows drawables.
        switch (target.resourceType) {
            case 0:
                ((ImageView) targetView).setImageBitmap((Bitmap) resource);
                break;
            default:
                ((ImageView) targetView).setImageDrawable((Drawable) resource);
                break;
        }

        maybeUpdateAnimatable(resource);
    }

    /**
     * Sets or clears the animatable if the resource is an animatable instance and starts the
     * animation.
     *
     * @param resource to check
     */
    private void maybeUpdateAnimatable(Object resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void setRequest(LoadRequest request) {
        // Keyed by a dedicated id, so a later target built for the same view reads this request
        // back through getRequest.
        view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final LoadRequest getRequest() {
        Object tag = view.getTag(R.id.glide_custom_view_target_tag);
        if (tag != null) {
            if (tag instanceof LoadRequest) {
                return (LoadRequest) tag;
            } else {
                throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
            }
        }
        return null;
    }

    @Override
    public final void getSize(SizeCallback cb) {
        int currentWidth = sizeHolder.getWidth();
        int currentHeight = sizeHolder.getHeight();
        // A dimension counts as ready when it is positive or Integer.MIN_VALUE; a view measured
        // 300 by 0 waits, while 300 by 200 answers at once.
        boolean any = currentWidth > 0 || currentWidth == Integer.MIN_VALUE;
        boolean any1 = currentHeight > 0 || currentHeight == Integer.MIN_VALUE;
        if (any && any1) {
            ((SingleLoadRequest) cb).onSizeReady(currentWidth, currentHeight);
            return;
        }

        // No usable size yet: keep the callback until the next pre-draw pass.
        if (!sizeHolder.callbacks.contains(cb)) {
            sizeHolder.callbacks.add(cb);
        }
        // One listener serves all queued callbacks and is created only when none is registered.
        if (sizeHolder.preDrawListener == null) {
            ViewTreeObserver observer = sizeHolder.view.getViewTreeObserver();
            sizeHolder.preDrawListener = new PreDrawSizeListener(sizeHolder);
            observer.addOnPreDrawListener(sizeHolder.preDrawListener);
        }
    }

    @Override
    public final void removeSizeCallback(SizeCallback cb) {
        sizeHolder.callbacks.remove(cb);
    }

    @Override
    public final String toString() {
        return describe();
    }

    public final String describe() {
        return "Target for: " + view;
    }
}
