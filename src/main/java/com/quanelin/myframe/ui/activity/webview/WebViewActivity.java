/*
 * Displays a page or an HTML string in a bound WebView, chosen from the "url", "htmlUrl" and
 * "type" extras. When "platform_id" is 4 it adds a JavaScript bridge and forces portrait
 * orientation. initPresenter sets fullscreen and the status bar style. initData configures the
 * WebView and picks one of three load paths, which also decide whether the header and drag button
 * are shown. The back key and the drag button both ask for confirmation through a MultiTypeHolder
 * dialog before finishing, and goBackIfPossible offers history navigation for key events.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.lottery2.AgWebViewClient;
import app.lottery2.WebViewKeyListener;
import app.ui.callback.BaseMvpActivity;
import app.ui.dialog.MultiTypeHolder;
import app.webview.ActionClickListener;
import app.webview.DepositJsInterface;
import app.webview.FinishClickListener;
import util.StatusBarHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.widget.MoveImage;

import fdjskt.lmxeye.rnwaqr.R;

public class WebViewActivity extends BaseMvpActivity {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.hprogressBar)
    ProgressBar hprogressBar;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.customDragView)
    MoveImage customDragView;
    @BindView(R.id.layout_top)
    View layout_top;

    /**
     * A string, unlike the int type in AgentWebActivity. It is compared with "0" when no url is
     * given.
     */
    public String type;
    public String url;
    public String htmlUrl;
    /**
     * Defaults to 0. The value 4 both adds the deposit bridge in initData and locks portrait in
     * onResume.
     */
    public int platformId;

    /**
     * Used by onKeyDown only; the drag-button path in onClick builds a fresh holder instead.
     */
    public final MultiTypeHolder dialog = new MultiTypeHolder(16);

    @Override 
    public final void initPresenter() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarHelper.setLightStatusBar(this, false);
    }

    @Override 
    public final void initData() {
        Log.d("ZephyrTag", "initViewAndData: " + getIntent().getStringExtra("type"));
        type = getIntent().getStringExtra("type");
        url = getIntent().getStringExtra("url");
        htmlUrl = getIntent().getStringExtra("htmlUrl");
        platformId = getIntent().getIntExtra("platform_id", DEFAULT_VALUE);
        Log.d("ZephyrTag", "Type: " + type + "; url: " + url + "; htmlUrl: " + htmlUrl + "; platform_id: " + platformId);

        customDragView.setVisibility(View.VISIBLE);

        mWebView.requestFocus();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);

        // The interface is registered before any load, so pages loaded below can call it through
        // the JavaScript name "deposit".
        if (platformId == 4) {
            mWebView.addJavascriptInterface(new DepositJsInterface(this), "deposit");
        }

        webSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(false);

        CookieManager.getInstance().setAcceptCookie(true);
        // Unlike CustomerWebViewActivity, this screen allows insecure subresources on secure
        // pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        ProgressChromeClient progressChromeClient = new ProgressChromeClient(this, 1);
        mWebView.setWebChromeClient(progressChromeClient);

        mWebView.setOnKeyListener(new WebViewKeyListener(2, this));

        AgWebViewClient webViewClient = new AgWebViewClient(2, this);
        mWebView.setWebViewClient(webViewClient);

        ProgressChromeClient secondChromeClient = new ProgressChromeClient(this, 0);
        mWebView.setWebChromeClient(secondChromeClient);

        // An empty url counts the same as a missing one. In that case type must be present, since
        // equals is called on it.
        if (url == null || url.isEmpty()) {
            // Type "0" treats htmlUrl as HTML markup shown under the visible header with a light
            // status bar. Any other type loads htmlUrl as an address, full-screen with the drag
            // button.
            if (type.equals("0")) {
                StatusBarHelper.setLightStatusBar(this, true);
                customDragView.setVisibility(View.GONE);
                mWebView.getSettings().setLoadWithOverviewMode(false);
                mWebView.loadData(htmlUrl, "text/html", "UTF-8");
            } else {
                layout_top.setVisibility(View.GONE);
                customDragView.setVisibility(View.VISIBLE);
                StatusBarHelper.setLightStatusBar(this, false);
                mWebView.getSettings().setUseWideViewPort(true);
                mWebView.loadUrl(htmlUrl);
            }
        } else {
            layout_top.setVisibility(View.GONE);
            customDragView.setVisibility(View.VISIBLE);
            StatusBarHelper.setLightStatusBar(this, false);
            mWebView.getSettings().setUseWideViewPort(true);
            // A url containing "<html" or "<!DOCTYPE html>" is rendered as markup. For example,
            // "<html><body>hi</body></html>" goes to loadDataWithBaseURL, while a plain address
            // goes to loadUrl.
            if (url.contains("<html") || url.contains("<!DOCTYPE html>")) {
                mWebView.loadDataWithBaseURL("", url, "text/html", "UTF-8", "");
            } else {
                mWebView.loadUrl(url);
            }
        }
    }

    @Override 
    public final int getLayoutId() {
        return R.layout.activity_webview;
    }

    @OnClick({R.id.img_back, R.id.customDragView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.customDragView:
                // Each tap creates a new holder, so dialogs opened here share no state with the
                // one used for the back key.
                MultiTypeHolder holder = new MultiTypeHolder(16);
                Object secondary = holder.secondary;
                ((app.ui3.SavedState) secondary).dispatchTask.animated = false;
                ((app.ui3.SavedState) secondary).dispatchTask.enabled = false;
                holder.setMessage("\n确定是否退出\n");
                // The confirm and cancel listeners here get indexes 1 and 2, while onKeyDown
                // passes 0 and 1.
                holder.setPositiveButton(this.getResources().getString(R.string.qd), new FinishClickListener(this, 1));
                holder.setLabel(this.getResources().getString(R.string.qx), new ActionClickListener(2));
                holder.ensureStyle();
                ((app.ui3.SavedState) holder.secondary).bottomListeners.color = this.getResources().getColor(R.color.main_red);
                holder.showCircleDialog(this.getSupportFragmentManager());
            default:
                break;
        }
    }

    @Override 
    public final void onDestroy() {
        // clearCache(true) also removes cached files on disk, and destroy() releases the WebView
        // before the activity's own teardown runs.
        mWebView.clearCache(true);
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press opens the dialog, and dismissIfShowing keeps
        // the shared dialog from being shown twice.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            MultiTypeHolder holder = dialog;
            holder.dismissIfShowing();
            Object secondary = holder.secondary;
            ((app.ui3.SavedState) secondary).dispatchTask.animated = false;
            ((app.ui3.SavedState) secondary).dispatchTask.enabled = false;
            holder.setMessage("\n确定是否退出\n");
            holder.setPositiveButton(this.getResources().getString(R.string.qd), new FinishClickListener(this, 0));
            holder.setLabel(this.getResources().getString(R.string.qx), new ActionClickListener(1));
            holder.ensureStyle();
            ((app.ui3.SavedState) holder.secondary).bottomListeners.color = this.getResources().getColor(R.color.main_red);
            holder.showCircleDialog(this.getSupportFragmentManager());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        //如果是来自存款页面的JSWebView， 则设置成竖屏
        if (platformId == 4) {
            // The orientation is requested only when it differs from the current request.
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        super.onResume();
    }

    /**
     * Steps back one page and returns true only for a back key-down while the page has history.
     * Any other event returns false so the caller can let it continue.
     */
    public static boolean goBackIfPossible(WebViewActivity instance, int keyCode, KeyEvent event) {
        boolean handled = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_BACK &&
                instance.mWebView.canGoBack()) {
            instance.mWebView.goBack();
            handled = true;
        }
        return handled;
    }
}
