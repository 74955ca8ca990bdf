package app.request;

/** Told when a resource has been loaded. */
public interface ResourceLoadListener {
    void onSuccess(Object resource);
}
