/*
 * Small stand-in for AgentWeb (com.just.agentweb), written from the app's callers: the builder chain
 * puts a plain android.webkit.WebView into the given parent and hands loading on to it.
 */
package com.just.agentweb;

import java.io.Closeable;
import java.io.IOException;

/** Small helpers of the file chooser. */
public final class AgentWebUtils {
    private AgentWebUtils() {
    }

    /** Closes quietly; a null is ignored. */
    public static void closeIO(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
