package web;

/**
 * The AgentWeb-side web view client that the app's clients extend (AgentWeb's own
 * com.just.agentweb.WebViewClient): every callback is the platform WebViewClient's.
 */
public abstract class BaseWebViewClient extends android.webkit.WebViewClient {
}
