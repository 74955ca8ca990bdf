/*
 * Bottom-sheet room dialog that shows a lottery web page in a full-screen WebView. The constructor
 * appends the stored token to the given address, sizes the WebView to four fifths of the screen
 * height, attaches a BottomSheetBehavior to the WebView container's parent, enables JavaScript
 * with a "deposit" bridge object and then loads the page. Back-key navigation goes through
 * WebViewKeyListener type 0. Dismissing closes the loading dialog and destroys the WebView.
 */
package app.lottery2;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import fdjskt.lmxeye.rnwaqr.R;

import app.betting.ui.LoadingDialog;
import app.core.PrefsHelper;
import app.trackselection.AnimationHelper;
import app.dialog.base.BaseRoomDialog;
import roomdialog.DialogSheetCallback;

public final class LotteryWebViewDialog extends BaseRoomDialog {
    public BottomSheetBehavior behavior;
    public LoadingDialog detailDialog;
    public LinearLayout webContainer;
    public WebView webView;
    public final RoomMainActivity activity;
    public String url;

    /**
     * The title argument is used as the base address of the page.
     */
    public LotteryWebViewDialog(RoomMainActivity context, String title) {
        super(context, 0);

        DialogSheetCallback behaviorCallback = new DialogSheetCallback(this, 4);
        activity = context;
        initWindow();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_room_webview_lottery);
        detailDialog = new LoadingDialog(activity);

        webView = (WebView) findViewById(R.id.gv_webview);
        webContainer = (LinearLayout) findViewById(R.id.rl_webview);

        // The token is read from the default preferences under "token". It is appended as a raw
        // query parameter, so a base address that already has a query would get a second "?".
        String token = PrefsHelper.getDefault().getString("token");

        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) webView.getLayoutParams();
        url = title + "?token="+ token;
        // Four fifths of the screen height, divided first: a 2000px-tall screen gives 2000/5*4 =
        // 1600.
        lp.height = AnimationHelper.getScreenHeight(context) / 5 * 4;
        webView.setLayoutParams(lp);

        // The container's parent must be a FrameLayout that carries a BottomSheetBehavior.
        // BottomSheetBehavior.from throws IllegalArgumentException otherwise.
        FrameLayout frameLayout = (FrameLayout) webContainer.getParent();
        if (behavior == null) {
            behavior = BottomSheetBehavior.from(frameLayout);
        }
        behavior.addBottomSheetCallback(behaviorCallback);


        // 关键点: 声明 WebView 支持 js 脚本
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Page script reaches DepositJsInterface through the global name "deposit".
        webView.addJavascriptInterface(new DepositJsInterface(LotteryWebViewDialog.this), "deposit"); // 此操作应该是跟js设定好的。而JS执行此行代码后，执行JAVA代码
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // With file access off, the page cannot load file: URLs from the device.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);//开启缓存功能
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);


        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Compatibility mode lets the page load some non-HTTPS content while it is served over
        // HTTPS.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebChromeClient(new LotteryWebChromeClient());
        // Type 0 makes the listener treat this dialog as its target, so the back key walks the
        // WebView history first.
        webView.setOnKeyListener(new WebViewKeyListener(0, this));
        webView.setWebViewClient(new AgWebViewClient(0, this));

        // The page is loaded last, after the settings, bridge and clients are in place, so the
        // first load already uses them.
        webView.loadUrl(url);
    }


    @Override
    public final void dismiss() {
        super.dismiss();
        // The loading dialog is tied to the activity, so it is dismissed only while the activity
        // is not finishing.
        if (!activity.isFinishing()) {
            detailDialog.dismiss();
        }
        // The WebView is unusable after destroy, so the dialog cannot be shown again once
        // dismissed.
        webView.destroy();
    }
}
