/*
 * Customer service screen that shows its service pages as tabs in a ViewPager. initData sets the
 * header texts and colour, gives both the back button and the header-right button the same
 * GuardClickListener, and adds a single tab title. It then builds the pager with a false flag.
 * handleClick routes by view id: back finishes the activity, and header-right clears the pager and
 * rebuilds it with the flag set to TRUE.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.trackselection.GuardClickListener;

import app.ui.callback.BaseMvpActivity;

import app.ui2.CustomerPagerAdapter;

import app.util.CommonUtils;

public class CustomerServiceActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    public final ArrayList titles = new ArrayList<>();
    /**
     * A single instance shared by the back and header-right buttons, both attached in initData.
     */
    public final GuardClickListener guardClickListener = new GuardClickListener(9, this);

    // Back closes the screen; the header button reloads the tabs with the backup service
    public static void handleClick(CustomerServiceActivity activity, View view) {
        int id = view.getId();
        if (id != R.id.back) {
            if (id == R.id.head_right) {
                // Old page views are removed before a new adapter is built for the same pager.
                activity.viewPager.removeAllViews();
                activity.setupTabs(Boolean.TRUE);
            }
        } else {
            activity.finish();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    public final void initPresenter() {
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("客服");
        headRight.setText("备用客服");
        headRight.setTextColor(getResources().getColor(R.color.customer_service_header_right));
        headRight.setOnClickListener(guardClickListener);
        back.setOnClickListener(guardClickListener);
        // titles is filled only here, so rebuilding the pager in handleClick keeps the same single
        // title.
        titles.add("在线客服");
        setupTabs(false);
    }

    /**
     * Builds a fresh CustomerPagerAdapter each time; the flag is false on first load and TRUE from
     * the header-right button.
     */
    public final void setupTabs(Boolean flag) {
        viewPager.setOffscreenPageLimit(2);
        CustomerPagerAdapter pagerAdapter = new CustomerPagerAdapter(getSupportFragmentManager(), titles, flag);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(1);
        tabLayout.setupWithViewPager(viewPager);
    }
}
