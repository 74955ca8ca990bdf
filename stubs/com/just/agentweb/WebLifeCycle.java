/*
 * Small stand-in for AgentWeb (com.just.agentweb), written from the app's callers: the builder chain
 * puts a plain android.webkit.WebView into the given parent and hands loading on to it.
 */
package com.just.agentweb;

/** The web view's share of the host's life cycle. */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
