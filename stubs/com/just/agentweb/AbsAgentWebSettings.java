/*
 * Small stand-in for AgentWeb (com.just.agentweb), written from the app's callers: the builder chain
 * puts a plain android.webkit.WebView into the given parent and hands loading on to it.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** The settings of one web view. */
public class AbsAgentWebSettings implements IAgentWebSettings<WebSettings> {
    private final WebSettings webSettings;

    public AbsAgentWebSettings(WebView webView) {
        this.webSettings = webView.getSettings();
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
