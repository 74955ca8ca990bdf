/*
 * Wires a WebViewActivity to its layout. The constructor fills the progress bar, WebView, drag
 * button and header fields from sourceView and attaches WebViewClickListener to the drag button
 * and the back image. Those two views are kept so unbind can remove their listeners after nulling
 * the target and the four fields. A second unbind throws.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.webview.WebViewClickListener;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.MoveImage;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity target;
    public View viewCustomDrag;
    public View viewImgBack;

    public WebViewActivity_ViewBinding(final WebViewActivity webViewActivity, View sourceView) {
        this.target = webViewActivity;
        webViewActivity.hprogressBar = (ProgressBar) ViewFinder.castView(ViewFinder.findRequiredView(R.id.hprogressBar, sourceView, "field 'hprogressBar'"), R.id.hprogressBar, "field 'hprogressBar'", ProgressBar.class);
        webViewActivity.mWebView = (WebView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.webview, sourceView, "field 'mWebView'"), R.id.webview, "field 'mWebView'", WebView.class);
        View findRequiredView = ViewFinder.findRequiredView(R.id.customDragView, sourceView, "field 'customDragView' and method 'onClick'");
        webViewActivity.customDragView = (MoveImage) ViewFinder.castView(findRequiredView, R.id.customDragView, "field 'customDragView'", MoveImage.class);
        this.viewCustomDrag = findRequiredView;
        // Index 0 goes to the drag button and index 1 to the back image, the reverse of the order
        // used in AgentWebActivity_ViewBinding.
        findRequiredView.setOnClickListener(new WebViewClickListener(webViewActivity, 0));
        // layout_top is typed as View, so it is stored without a cast.
        webViewActivity.layout_top = ViewFinder.findRequiredView(R.id.layout_top, sourceView, "field 'layout_top'");
        // The back image only carries a click listener; no activity field holds it.
        View findRequiredView2 = ViewFinder.findRequiredView(R.id.img_back, sourceView, "method 'onClick'");
        this.viewImgBack = findRequiredView2;
        findRequiredView2.setOnClickListener(new WebViewClickListener(webViewActivity, 1));
    }

    @Override 
    public final void unbind() {
        WebViewActivity webViewActivity = this.target;
        // A cleared binding has a null target, which makes this second call fail fast.
        if (webViewActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        webViewActivity.hprogressBar = null;
        webViewActivity.mWebView = null;
        webViewActivity.customDragView = null;
        webViewActivity.layout_top = null;
        this.viewCustomDrag.setOnClickListener(null);
        this.viewCustomDrag = null;
        this.viewImgBack.setOnClickListener(null);
        this.viewImgBack = null;
    }
}
