/*
 * Small stand-in for AgentWeb (com.just.agentweb), written from the app's callers: the builder chain
 * puts a plain android.webkit.WebView into the given parent and hands loading on to it.
 */
package com.just.agentweb.filechooser;

/**
 * The file chooser's outer class; the app keeps its own copy of the chooser's workers (package
 * chooser) and uses from here only the channel back to the page.
 */
public final class FileChooser {
    private FileChooser() {
    }

    /** Receives the chosen files as JSON, for the page's JavaScript. */
    public interface JsChannelCallback {
        void call(String value);
    }
}
