/*
 * Coupon description screen with no presenter and no data loading. initData only makes the status
 * bar transparent and sets up the LiuhecaiHeader with a title, header type 3 and a back action
 * that finishes the screen.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import app.main.res.R;

import app.fragment.AbstractBetFragment;

import app.util.CommonUtils;

/**
 * 优惠券说明
 */
public class CouponDescriptionActivity extends AbstractBetFragment {

    @BindView(R.id.toolBarBg)
    LiuhecaiHeader toolbar;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_coupon_description;
    }

    @Override
    public final void initPresenter() {

    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        toolbar.setActionListener(this::finish);
        toolbar.setHeaderTitle("优惠券说明");
        toolbar.setHeaderType(3);
    }
}
