/*
 * Hosts two tabbed child pages in a ViewPager whose tab titles come from string resources.
 * initData fills titles and fragments in the same order, so index 0 pairs the first title with
 * ChildActionFragment and index 1 pairs the second with TaskActionFragment. It then gives both
 * lists to the pager adapter and links the tab layout to the pager, which is why the views must
 * already be bound when it runs.
 */
package com.quanelin.myframe.ui.fragment.action;

import androidx.viewpager.widget.ViewPager;

import app.ui.callback.BaseMvpFragment;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.adapter.FragmentPagerAdapter;

public class ActionFragment extends BaseMvpFragment {

    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    public final ArrayList fragments = new ArrayList();

    public final ArrayList titles = new ArrayList();

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        this.titles.add(getResources().getString(R.string.huodong));
        this.titles.add(getResources().getString(R.string.renwu));
        this.fragments.add(new ChildActionFragment());
        this.fragments.add(new TaskActionFragment());
        // A limit of 1 keeps one page on each side of the current one alive, and with only two
        // pages that keeps both.
        this.viewPager.setOffscreenPageLimit(1);
        this.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), this.fragments, this.titles));
        this.tabLayout.setTabMode(1);
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_action;
    }
}
