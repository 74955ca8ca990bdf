/*
 * Shows a wash detail screen with a title header and a tab pager. initData fills six fixed tab
 * titles, where some names repeat, and hands them to a MineTabPagerAdapter with the number 3. The
 * back button finishes the activity.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;

import app.myframe.res.R;

import java.util.ArrayList;

import app.ui.callback.BaseMvpActivity;

import app.util.CommonUtils;

import app.ui2.MineTabPagerAdapter;

//洗码详情

public class WashingCodeDetailActivity extends BaseMvpActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * pages goes to the adapter in the first list argument and titles in the second.
     */
    public final ArrayList pages = new ArrayList();
    public final ArrayList titles = new ArrayList();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_washing_code_detail;
    }

    @Override
    public final void initPresenter() {

    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("洗码详情");

        // Six titles in fixed order; the pager shows them in this order, including repeated names.
        titles.add("棋牌游戏");
        titles.add("彩票投注");
        titles.add("电子游戏");
        titles.add("棋牌游戏");
        titles.add("彩票游戏");
        titles.add("电子游戏");

        viewPager.setOffscreenPageLimit(1);
        // The number 3 is passed where WashingCodeActivity passes 2; the adapter receives it
        // together with both lists.
        MineTabPagerAdapter adapter = new MineTabPagerAdapter(getSupportFragmentManager(), pages, titles, 3);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
