/*
 * Shows a VIP screen whose two tabs, a privilege page and a detail page, are paged by a ViewPager
 * under an XTabLayout. initData relies on the bound view fields, so it has to run after view
 * binding. It fills the title list and the fragment list in the same order and hands both to one
 * pager adapter. The back button only finishes the activity.
 */
package com.quanelin.myframe.ui.activity.vip;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.fragment.mine.VipDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;

import app.myframe.res.R;

import java.util.ArrayList;

import app.ui.callback.BaseMvpActivity;

import app.util.CommonUtils;

import app.adapter.FragmentPagerAdapter;

public class VipCenterActivity extends BaseMvpActivity {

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
     * Raw lists shared with the adapter: entry i of fragments is shown under entry i of titles, so
     * both must be filled in the same order.
     */
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    @Override
    public final void initPresenter() {

    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("VIP");
        // Privilege title first and detail title second, matching the fragment order added just
        // below.
        titles.add(getResources().getString(R.string.vip_tequan));
        titles.add(getResources().getString(R.string.vip_detail));
        Intent intent = getIntent();
        int vip = intent.getIntExtra("vip", 0);
        double Level_integral = intent.getDoubleExtra("Level_integral", 0);
        double Next_level_integral = intent.getDoubleExtra("Next_level_integral", 0);
        VipPrivilegeFragment vipPrivilegeFragment = new VipPrivilegeFragment();
        VipDetailFragment vipDetailFragment = new VipDetailFragment();
        fragments.add(vipPrivilegeFragment);
        fragments.add(vipDetailFragment);

        // A limit of 1 keeps the one neighbouring page alive, so with two tabs both fragments stay
        // created while swiping.
        viewPager.setOffscreenPageLimit(1);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Reached through the click listener that the view binding class attaches to the back view.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
