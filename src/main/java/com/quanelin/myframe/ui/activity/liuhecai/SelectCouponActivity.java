/*
 * Screen with a header and two titled tabs over a ViewPager. initData sets the header title and
 * mode, fills the titles and fragments lists in step, and hands both to a TabPagerAdapter that the
 * tab layout then follows.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import app.fragment.AbstractBetFragment;
import app.util.CommonUtils;
import pager.TabPagerAdapter;
import app.listener.ItemClickListener;

import app.frame.res.R;

import java.util.ArrayList;

/**
 * 选择优惠券
 */
public class SelectCouponActivity extends AbstractBetFragment {


    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.toolBarBg)
    LiuhecaiHeader toolBar;
    @BindView(R.id.viewpager)
    ViewPager viewPager;


    /**
     * Filled in step with fragments, one title per page, and passed together with it to the
     * adapter, so both lists must keep matching order.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);

        toolBar.setActionListener(new ItemClickListener(17, this));

        toolBar.setHeaderTitle("选择优惠券");
        toolBar.setMode(3);

        titles.add("可用优惠券");
        titles.add("不可用优惠券");

        // 两页暂时没有对应的 Fragment
        fragments.add(null);
        fragments.add(null);

        // Keeps one page on each side of the current one alive, which is enough to hold both tabs
        // at once.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Called after setAdapter so the pager already has its adapter when the tabs are linked to
        // it.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_coupon;
    }

    /**
     * Left empty, so this screen sets up no presenter.
     */
    @Override
    public final void initPresenter() {

    }

}
