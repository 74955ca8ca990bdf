package app.target;

import android.graphics.drawable.Drawable;

import lifecycle.LifecycleAware;

import request.LoadRequest;

/**
 * Contract between a loader and its display: load callbacks with placeholder or error drawables,
 * the bound request, size lookup and delivery of the loaded resource.
 */
public interface Target extends LifecycleAware {

    void onLoadStarted(Drawable reserve);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable reserve);

    void setRequest(LoadRequest request);

    LoadRequest getRequest();

    void getSize(SizeCallback callback);

    void removeSizeCallback(SizeCallback callback);

    void onResourceReady(Object resource);
}
