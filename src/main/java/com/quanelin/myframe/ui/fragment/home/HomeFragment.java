/*
 * Shows the home screen's tab strip. initData fills two parallel lists, one of titles and one of
 * fragments, hands both to a TabPagerAdapter on the bound ViewPager, and links the XTabLayout to
 * that pager so the tabs follow the pages. The two clickable views go through onClick: one opens
 * the host activity's customer-service handler, the other starts the search screen.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.ui.callback.BaseMvpActivity;
import app.ui.callback.BaseMvpFragment;

import pager.TabPagerAdapter;

import app.pager.PagerListenerAdapter;

/**
 * 首页fragment
 */
public class HomeFragment extends BaseMvpFragment {

    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public final void initViews() {
    }


    @OnClick({R.id.customer, R.id.serch_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.customer:
                ((BaseMvpActivity) getActivity()).onClickCustomerService();
                break;
            case R.id.serch_layout:
                startActivity(new Intent(getActivity(), LiveSerchActivity.class));
                break;
        }
    }

    /**
     * titles and fragments are appended in step, so index i of each describes the same tab.
     * Both are cleared first, so this may run again when the view is rebuilt.
     */
    @Override
    public final void initData() {
        titles.clear();
        fragments.clear();
        titles.add(getResources().getString(R.string.hot));
        fragments.add(new HotFragment());
        Log.d("dataAgent", (MyApplication.agentId == "77mm") + "");
        // When the != test against the literal holds, a second tab is appended and the pager has
        // two pages; otherwise it holds only the hot tab.
        if (MyApplication.agentId != "77mm") {
            titles.add(getResources().getString(R.string.open_lottery));
            fragments.add(new RunLotteryFragment());
        }
        // Keeps one page on each side of the current page alive, so with two tabs both stay
        // created while either is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        // Runs after setAdapter so the tab layout can read the titles from the adapter.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new PagerListenerAdapter(2, this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }
}
