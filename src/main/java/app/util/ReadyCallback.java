/*
 * Two no-argument callbacks reporting success or failure.
 */
package app.util;

public interface ReadyCallback {
    void onReady();

    void onFailed();
}
