/*
 * Shows the order list screen: a tab strip over a view pager with three OrderFragment pages, and a
 * back button that closes the screen.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;

import myframe.app.res.R;

import app.ui.callback.BaseMvpActivity;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FragmentPagerAdapter;

public class OrderActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("我的订单");
        // Titles and fragments are matched by index, so both lists must keep the same length and
        // order. The tabs read Unfinished, Completed and Cancelled, and their fragments are built
        // with 3, 4 and 5.
        List<String>tabTitle = new ArrayList<>();
        List<Fragment>fragments = new ArrayList<>();
        tabTitle.add("未完成");
        tabTitle.add("已完成");
        tabTitle.add("已取消");
        fragments.add(new OrderFragment(3));
        fragments.add(new OrderFragment(4));
        fragments.add(new OrderFragment(5));
        // A limit of 1 keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),fragments,tabTitle));
        // This call comes after the adapter is set so the tab layout can build its tabs from the
        // pager's adapter.
        tabLayout.setupWithViewPager(viewPager);
    }


    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }
}
