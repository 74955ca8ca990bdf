/*
 * Small stand-in for AgentWeb (com.just.agentweb), written from the app's callers: the builder chain
 * puts a plain android.webkit.WebView into the given parent and hands loading on to it.
 */
package com.just.agentweb;

/** Access to the web view's settings. */
public interface IAgentWebSettings<T> {
    T getWebSettings();
}
