/*
 * Hosts a buy fragment and a sell fragment in one container and switches between them by hiding
 * the current fragment and adding or showing the other. initData builds the fragment list and
 * shows the buy fragment first. The tobuy and tosell buttons restyle both tabs and then switch.
 * currentFragment records the visible fragment; switchFragment reads it and updates it. The head's
 * right image calls the presenter's openCustomerService, and the order button opens OrderActivity.
 */
package com.quanelin.myframe.ui.activity.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToSelFragment;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.ui.callback.BaseMvpActivity;

import mvp.MarketPresenter;

import contract.MarketView;

import app.update.UpdatePresenter;

import app.util.CommonUtils;

public class MarketActivity extends BaseMvpActivity<MarketPresenter, UpdatePresenter> implements MarketView {
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.tobuy)
    TextView tobuy;
    @BindView(R.id.tosell)
    TextView tosell;

    /**
     * Each tab case restyles both buttons so that only the tapped one gets the white text. Tapping
     * the tab already shown still restyles, but switchFragment does nothing because the fragment
     * has not changed.
     */
    @OnClick({R.id.back, R.id.order, R.id.tobuy, R.id.tosell, R.id.right_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.right_image:
                presenter.openCustomerService();
                break;
            case R.id.tobuy:
                tosell.setTextColor(getResources().getColor(R.color.main_red));
                tosell.setBackground(getResources().getDrawable(R.drawable.tv_market_sell2));
                tobuy.setBackground(getResources().getDrawable(R.drawable.tv_market_mai2));
                tobuy.setTextColor(getResources().getColor(R.color.white));
                Fragment fragment = getFragment(0);
                switchFragment(currentFragment, fragment);
                break;
            case R.id.tosell:
                tobuy.setTextColor(getResources().getColor(R.color.main_red));
                tobuy.setBackground(getResources().getDrawable(R.drawable.tv_market_mai1));
                tosell.setBackground(getResources().getDrawable(R.drawable.tv_market_sell1));
                tosell.setTextColor(getResources().getColor(R.color.white));
                Fragment fragment2 = getFragment(1);
                switchFragment(currentFragment, fragment2);
                break;
            case R.id.order:
                startActivity(new Intent(MarketActivity.this, OrderActivity.class));
                break;
        }
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_market;
    }

    /**
     * Null until the first switch in initData; after that it is the fragment last passed to
     * switchFragment.
     */
    public Fragment currentFragment;

    /**
     * A raw list holding the buy fragment at index 0 and the sell fragment at index 1. getFragment
     * casts entries back to Fragment.
     */
    public ArrayList fragments;

    @Override
    public final void initPresenter() {
        initInjector();
        presenter = new MarketPresenter();
        extraPresenter = new UpdatePresenter();
    }


    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("金币交易");
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_market_kf));

        fragments = new ArrayList<>();
        MarketToBuyFragment marketToBuyFragment = new MarketToBuyFragment();
        MarketToSelFragment marketToSelFragment = new MarketToSelFragment();
        fragments.add(marketToBuyFragment);
        fragments.add(marketToSelFragment);


        Fragment fragment = getFragment(0);

        // 默认切换到第一个 fragment
        switchFragment(currentFragment, fragment);


    }


    /**
     * Returns null when the list is missing or empty, and an index past the end throws. Every call
     * gives the chosen fragment a new empty Bundle as its arguments, even when it is already
     * added.
     */
    public final Fragment getFragment(int position) {

        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = (Fragment) fragments.get(position);

            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);

            return fragment;
        }
        return null;
    }

    /**
     * The check compares against currentFragment, not lastfragment, and callers pass
     * currentFragment for both. currentFragment is updated before the null check, so a null next
     * still becomes current. Trace: initData passes null and buy, so buy is only added; tapping
     * sell hides buy and adds sell; tapping buy again hides sell and shows the already-added buy.
     */
    public final void switchFragment(Fragment lastfragment, Fragment nextfragment) {

        if (currentFragment != nextfragment) {
            currentFragment = nextfragment;
            if (nextfragment != null) {

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // A fragment is added to frameLayout only once. Later switches only show or hide
                // it, so its views and state stay alive.
                if (!nextfragment.isAdded()) {    // 先判断是否被add过
                    if (lastfragment != null) {
                        ft.hide(lastfragment); // 隐藏当前的fragment
                    }
                    ft.add(R.id.frameLayout, nextfragment, null);
                    // 隐藏当前的fragment，add下一个到Activity中
                    ft.commit();
                } else {
                    if (lastfragment != null) {
                        ft.hide(lastfragment); // 隐藏当前的fragment
                    }
                    ft.show(nextfragment); // 隐藏当前的fragment，显示下一个

                    ft.commit();
                }
            }
        }
    }


}
