/*
 * Opens the address from the "custom_url" extra in a plain WebView with JavaScript, DOM storage
 * and cookies enabled. Before that it requests storage and phone-state permissions if either is
 * missing. Chrome, key and page clients are attached in onCreate before the load. onActivityResult
 * hands chosen content back through filePathCallback and then clears it. Back steps through the
 * page history and closes the activity only when no history is left.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.lottery2.AgWebViewClient;
import app.lottery2.WebViewKeyListener;
import app.trackselection.GuardClickListener;
import app.webview.CustomerWebChromeClient;

import butterknife.OnClick;

import fdjskt.lmxeye.rnwaqr.R;

import app.res.ResourceHolder;

import app.core.ActivityBase;

public class CustomerWebViewActivity extends ActivityBase {
    /**
     * Replaced in onCreate by the "custom_url" extra, so the empty default lasts only until then.
     */
    public String customUrl = "";

    public static final int DEFAULT_VALUE = 0;

    public WebView webView;

    /**
     * A pending answer for the page. onActivityResult clears it after replying, so each reply is
     * sent at most once.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_webview);

        boolean writePermission = ResourceHolder.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED;
        boolean readPhoneStatePermission = ResourceHolder.checkPermission(this, "android.permission.READ_PHONE_STATE")
                == PackageManager.PERMISSION_GRANTED;
        // Both permissions are requested together with request code 1, even when only one of them
        // is missing.
        if (!writePermission || !readPhoneStatePermission) {
            final String[] permissions = new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_PHONE_STATE"
            };
            ResourceHolder.requestPermissions(1, this, permissions);
        }

        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new GuardClickListener(11, this));

        customUrl = this.getIntent().getStringExtra("custom_url");

        webView = (WebView) findViewById(R.id.webview);
        final ProgressBar hprogressBar = (ProgressBar) findViewById(R.id.hprogressBar);

        webView.requestFocus();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(false);
        webSettings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE fetches every resource from the network. Together with overview mode and a
        // wide viewport below, pages are laid out at their declared width and zoomed out to fit.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        CookieManager.getInstance().setAcceptCookie(true);
        // MIXED_CONTENT_NEVER_ALLOW blocks insecure subresources on secure pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        CustomerWebChromeClient chromeClient = new CustomerWebChromeClient(this, DEFAULT_VALUE);
        webView.setWebChromeClient(chromeClient);

        webView.setOnKeyListener(new WebViewKeyListener(1, this));

        AgWebViewClient webViewClient = new AgWebViewClient(1, this);
        webView.setWebViewClient(webViewClient);

        CustomerWebChromeClient secondChromeClient = new CustomerWebChromeClient(this, 1);
        webView.setWebChromeClient(secondChromeClient);

        webView.loadUrl(customUrl);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10000 is the only one whose result is turned into URIs; any other code
        // cancels a pending callback further down.
        if (requestCode == 10000) {
            if (filePathCallback == null) {
                return;
            }
            if ( data != null && resultCode == -1 ) {
                data.getData();
            }

            if (filePathCallback == null) {
                return;
            }

            if (requestCode != 10000) {
                return;
            }

            Uri[] result;
            // -1 is RESULT_OK. Clip data gives one URI per item, but a non-null data string then
            // replaces that array with a single URI. So three clip items and no data string give
            // three URIs, while a single pick with a data string gives one.
            if (resultCode == -1 && data != null) {
                final String dataString = data.getDataString();
                final ClipData clipData = data.getClipData();
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); ++i) {
                        result[i] = clipData.getItemAt(i).getUri();
                    }
                } else {
                    result = null;
                }
                if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};
                }
            } else {
                result = null;
            }
            // On cancel or failure the callback is still answered, with null. Nulling it
            // afterwards stops a later result from replying twice.
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        } else {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }

    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here: the page goes one history step back when it can, otherwise
        // the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override 
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override 
    public final void onResume() {
        super.onResume();
    }
}
