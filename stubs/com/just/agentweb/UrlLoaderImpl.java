/*
 * Small stand-in for AgentWeb (com.just.agentweb), written from the app's callers: the builder chain
 * puts a plain android.webkit.WebView into the given parent and hands loading on to it.
 */
package com.just.agentweb;

import android.webkit.WebView;

/** IUrlLoader on a WebView. */
public class UrlLoaderImpl implements IUrlLoader {
    private final WebView webView;

    public UrlLoaderImpl(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void reload() {
        webView.reload();
    }

    @Override
    public void stopLoading() {
        webView.stopLoading();
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void postUrl(String url, byte[] params) {
        webView.postUrl(url, params);
    }
}
