package app.util;

/**
 * Reports the time left as hours, minutes and seconds. onComplete signals the end.
 */
public interface ProgressListener {
    void onProgress(long hours, long minutes, long seconds);

    void onComplete();
}
