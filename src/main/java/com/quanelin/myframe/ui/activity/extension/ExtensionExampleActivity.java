/*
 * Shows a promotion guide image chosen by the caller. initData reads the share_icon URL from the
 * launching intent and loads it into shareIcon. emptyView is shown when there is no URL or when
 * the image load reports an error. The back button only finishes the activity.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.main.res.R;

import app.ui.callback.BaseMvpActivity;

import app.util.CommonUtils;

import image.ImageLoader;

/**
 * 推广攻略
 */
public class ExtensionExampleActivity extends BaseMvpActivity {

    @BindView(R.id.share_icon)
    ImageView shareIcon;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.emptyView)
    View emptyView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_extension_examle;
    }

    @Override
    public final void initPresenter() {

    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("推广攻略");
        // ExtensionMoneyActivity puts this extra. TextUtils.isEmpty treats both a missing (null)
        // value and an empty string as no image, which goes straight to the empty view.
        String share_icon = getIntent().getStringExtra("share_icon");
        if (!TextUtils.isEmpty(share_icon)) {
            ImageLoader.load(this, share_icon, shareIcon, errorResult -> emptyView.setVisibility(View.VISIBLE));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }
}
