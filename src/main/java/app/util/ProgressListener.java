package app.util;

/**
 * Reports current out of total, plus the change since the previous report. onComplete signals the
 * end.
 */
public interface ProgressListener {
    void onProgress(long current, long total, long deltaSinceLast);

    void onComplete();
}
