/*
 * Shows a three-tab safe box screen whose pages are SafeIntoFragment, SafeOutFragment and
 * SafeDetailFragment, with titles taken from string resources in the same order. The two amounts
 * are read from the launching intent. setAmounts writes a total and a box amount into views inside
 * the first two pages. No presenter is created.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.ui.callback.BaseMvpActivity;

import app.ui2.SafeDetailPageListener;

import app.adapter.FragmentPagerAdapter;

import app.util.CommonUtils;

public class SafeBoxActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    // 保险箱转入 账户总余额
    public double totalAccount;
    // 保险箱余额
    public double boxAccount;
    /**
     * Index-matched with titles, so fragment i gets title i; setAmounts relies on indexes 0 and 1
     * being the in and out pages.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    /**
     * Assigned by setAmounts from views inside the first two pages, and null until it runs.
     */
    public TextView inTotal, inBoxBalance, outTotal, outBoxBalance;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_safe_box;
    }

    /**
     * Left empty, so this screen sets neither presenter nor extraPresenter.
     */
    @Override
    public final void initPresenter() {

    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("保险箱");
        titles.add(getResources().getString(R.string.zr));
        titles.add(getResources().getString(R.string.qc));
        titles.add(getResources().getString(R.string.mx));
        Intent intent = getIntent();
        // Missing extras read as 0.0.
        boxAccount = intent.getDoubleExtra("box_account", 0d);
        totalAccount = intent.getDoubleExtra("total_account", 0d);
        fragments.add(new SafeIntoFragment());
        fragments.add(new SafeOutFragment());
        fragments.add(new SafeDetailFragment());
        // A limit of 3 covers all three pages, which keeps the fragment views that setAmounts
        // reads from being torn down when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setTabMode(1);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new SafeDetailPageListener());
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }


    /**
     * 设置总额和余额
     */
    public final void setAmounts(double totalAccount, double boxAccount) {
        // getView is null until a fragment has created its view, so this call requires the first
        // two pages to be created first.
        inTotal = fragments.get(0).getView().findViewById(R.id.in_qbye);
        inBoxBalance = fragments.get(0).getView().findViewById(R.id.in_boxye);
        outTotal = fragments.get(1).getView().findViewById(R.id.out_qbye);
        outBoxBalance = fragments.get(1).getView().findViewById(R.id.out_boxye);
        // The parameters shadow the fields of the same names, and those fields are not updated
        // here. For example, setAmounts(200, 50) puts the formatted 200 into both total views and
        // the formatted 50 into both box views.
        inTotal.setText(CommonUtils.formatDecimal(totalAccount));
        inBoxBalance.setText(CommonUtils.formatDecimal(boxAccount));
        outTotal.setText(CommonUtils.formatDecimal(totalAccount));
        outBoxBalance.setText(CommonUtils.formatDecimal(boxAccount));
    }
}
