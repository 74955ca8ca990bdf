/*
 * Small stand-in for AgentWeb (com.just.agentweb), written from the app's callers: the builder chain
 * puts a plain android.webkit.WebView into the given parent and hands loading on to it.
 */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** Resumes, pauses and finally removes and destroys the web view. */
public class DefaultWebLifeCycleImpl implements WebLifeCycle {
    private final WebView webView;

    public DefaultWebLifeCycleImpl(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public void onPause() {
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    public void onDestroy() {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
