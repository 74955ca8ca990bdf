package app.coroutines;

/** A suspended computation that can be resumed with a result (a value or a failure). */
public interface Resumable<T> {
    void resumeWith(Object result);
}
