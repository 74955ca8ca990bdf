package request;

import app.target.SizeCallback;

/** A load request for a single target, which can start only once the target's size is known. */
public abstract class SingleLoadRequest implements LoadRequest, SizeCallback {
    /** Called with the target's size in pixels; starts the load for that size. */
    public abstract void onSizeReady(int width, int height);
}
