/*
 * Small stand-in for AgentWeb (com.just.agentweb), written from the app's callers: the builder chain
 * puts a plain android.webkit.WebView into the given parent and hands loading on to it.
 */
package com.just.agentweb;

/** A built AgentWeb before its first page: ready(), then go(url) or get(). */
public final class PreAgentWeb {
    private final AgentWeb agentWeb;
    private boolean ready;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        ready = true;
        return this;
    }

    /** Loads the url (when not empty) and returns the AgentWeb. */
    public AgentWeb go(String url) {
        if (!ready) {
            ready();
        }
        if (url != null && !url.isEmpty()) {
            agentWeb.getUrlLoader().loadUrl(url);
        }
        return agentWeb;
    }

    public AgentWeb get() {
        if (!ready) {
            ready();
        }
        return agentWeb;
    }
}
