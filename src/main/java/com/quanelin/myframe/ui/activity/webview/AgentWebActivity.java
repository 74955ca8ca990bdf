/*
 * Shows web content inside an AgentWeb view attached to the linWeb container. The content is
 * either a remote page given by the "url" extra or, when that extra is absent, the "htmlUrl"
 * extra, treated as inline markup or as an address depending on the "type" extra. initData builds
 * the AgentWeb once and picks the load path. onPause, onResume and onDestroy forward to its
 * WebLifeCycle, so initData must run before any of them. Back presses and the drag button lead to
 * showExitDialog, which reuses the single dialog field instead of building a new holder each time.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.trackselection.GuardClickListener;
import app.ui.callback.BaseMvpActivity;
import app.ui.dialog.MultiTypeHolder;
import app.ui3.SavedState;
import app.webview.ActionClickListener;
import immersion.ImmersionImpl;
import app.listener.ItemClickListener;
import statusbar.EmuiImmersionHelper;
import com.just.agentweb.WebLifeCycle;
import com.just.agentweb.UrlLoaderImpl;
import com.just.agentweb.PreAgentWeb;
import ui.listener.AppWebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AbsAgentWebSettings;
import com.quanelin.myframe.ui.widget.MoveImage;

import fdjskt.lmxeye.rnwaqr.R;

import me.jessyan.autosize.internal.CancelAdapt;

public class AgentWebActivity extends BaseMvpActivity implements CancelAdapt {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;
    @BindView(R.id.activity_share)
    RelativeLayout activityShare;
    @BindView(R.id.customDragView)
    MoveImage customDragView;


    /**
     * Set in initData, first from the prepared builder and again by go(url) when a url is given.
     * The lifecycle and key methods dereference it with no null check.
     */
    public AgentWeb agentWeb;

    public String url;
    public int type;
    public String htmlUrl;

    /**
     * One holder shared by every showExitDialog call, so repeat calls reconfigure and re-show the
     * same dialog.
     */
    public final MultiTypeHolder dialog = new MultiTypeHolder(16);

    @Override
    public final void initPresenter() {

    }

    @Override
    public final void initData() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", DEFAULT_TYPE);
        htmlUrl = getIntent().getStringExtra("htmlUrl");
        // The builder attaches the web view to linWeb, filling both dimensions (-1 is
        // MATCH_PARENT), with the default progress indicator and webViewClient. ready() returns a
        // PreAgentWeb that can either hand back the AgentWeb as it is or load a url.
        PreAgentWeb preparedWeb = AgentWeb.with(AgentWebActivity.this)
                .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready();
        agentWeb = preparedWeb.get();
        ((AbsAgentWebSettings) agentWeb.getAgentWebSettings()).getWebSettings().setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        ((AbsAgentWebSettings) agentWeb.getAgentWebSettings()).getWebSettings().setLoadWithOverviewMode(false);

        // Without a url the top bar stays visible with the fixed title. For example, a missing
        // "type" extra yields 0, so htmlUrl is fed to loadDataWithBaseURL as UTF-8 HTML instead of
        // being fetched.
        if (url == null) {
            customDragView.setVisibility(View.GONE);
            tvTitle.setText(getResources().getString(R.string.hdzx));
            if (type == DEFAULT_TYPE) {
                ((UrlLoaderImpl) agentWeb.getUrlLoader()).loadDataWithBaseURL("", htmlUrl, "text/html", "UTF-8", "");
            } else {
                ((UrlLoaderImpl) agentWeb.getUrlLoader()).loadUrl(htmlUrl);
            }
        } else {
            // With a url the page runs under a translucent status bar. Turning off
            // fitsSystemWindows on the first content child lets the layout extend under the status
            // bar instead of being padded down.
            Window window = getWindow();
            ImmersionImpl immersion = EmuiImmersionHelper.impl;
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup mContentView = window.findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                mChildView.setFitsSystemWindows(false);
            }
            layoutTop.setVisibility(View.GONE);
            // go(url) starts the load and returns the AgentWeb, replacing the instance taken from
            // get() above.
            agentWeb = preparedWeb.go(url);
            ((AbsAgentWebSettings) agentWeb.getAgentWebSettings()).getWebSettings().setUseWideViewPort(true);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_agent;
    }

    /**
     * Default for the "type" extra, and the value that selects inline-HTML loading in initData.
     */
    public static final int DEFAULT_TYPE = 0;

    public final AppWebViewClient webViewClient = new AppWebViewClient(1);


    /**
     * Bound through AgentWebActivity_ViewBinding. The back image closes at once, while the drag
     * button asks first.
     */
    @OnClick({R.id.img_back, R.id.customDragView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.customDragView:
                showExitDialog();
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        ((WebLifeCycle) agentWeb.getWebLifeCycle()).onDestroy();
        super.onDestroy();
    }

    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first; the back handling below applies only when AgentWeb does not
        // consume it.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        /**退出应用*/
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // A repeat count of 0 limits this to the first down event, so holding back does not
            // re-open the dialog on every repeat.
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        ((WebLifeCycle) agentWeb.getWebLifeCycle()).onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        ((WebLifeCycle) agentWeb.getWebLifeCycle()).onResume();
        super.onResume();
    }

    public final void showExitDialog() {
        // Dismissing first keeps a second back press or tap from stacking another copy of the
        // shared dialog.
        dialog.dismissIfShowing();
        Object secondary = dialog.secondary;
        ((SavedState) secondary).dispatchTask.animated = false;
        ((SavedState) secondary).dispatchTask.enabled = false;
        dialog.setMessage("\n确定是否退出\n");
        dialog.setPositiveButton(getResources().getString(R.string.qd), new GuardClickListener(10, this));
        dialog.setLabel(getResources().getString(R.string.qx), new ActionClickListener(0));
        ItemClickListener styleListener = new ItemClickListener(22, this);
        dialog.ensureStyle();
        // ensureStyle is called before bottomListeners is read from the secondary state and handed
        // to the style listener.
        styleListener.applyTo(((SavedState) dialog.secondary).bottomListeners);
        dialog.showCircleDialog(getSupportFragmentManager());
    }
}
