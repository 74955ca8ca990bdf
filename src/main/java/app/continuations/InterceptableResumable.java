package app.continuations;

import app.coroutines.Resumable;

/** A resumable that can be wrapped by its context's interceptor (for example to switch thread). */
public interface InterceptableResumable<T> extends Resumable<T> {
    /** The intercepted form of this resumable; created once and then reused. */
    Resumable<Object> intercepted();
}
