package app.request;

/** Receives the result of a pending request once it is delivered. */
public interface RequestCallback {
    void deliver(Object result);
}
