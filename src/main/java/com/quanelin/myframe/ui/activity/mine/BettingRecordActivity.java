/*
 * Loads betting record categories through ProfitPresenter and shows each one as a tab in a
 * ViewPager. initData sets the header, starts the request and shows a loading indicator. onLoaded
 * hides the indicator, collects each record's name as a tab title and builds a MineTabPagerAdapter
 * from the records and titles. It then links the tab bar to the pager.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import app.model6.BetRecordItem;

import app.model6.BulkListResponse;

import app.presenter.mine.ProfitPresenter;

import app.ui.callback.BaseMvpActivity;

import app.ui2.MineTabPagerAdapter;

import app.update.UpdatePresenter;

import app.util.CommonUtils;

import contract.BettingRecordView;

public class BettingRecordActivity extends BaseMvpActivity implements BettingRecordView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab titles in record order, so index i names the tab for records.get(i).
     */
    public final ArrayList titles = new ArrayList<>();
    public List records;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_betting_record;
    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new ProfitPresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("投注记录");
        ((ProfitPresenter) presenter).loadProfit();
        // The loading indicator is hidden again at the start of onLoaded.
        showLoading();
    }

    @OnClick
    public void onClick() {
        finish();
    }

    public final void onLoaded(BulkListResponse response) {
        dismissLoading();
        records = response.getData();
        // One title per record: three records give three tab titles.
        for (int i = 0; i < records.size(); i++) {
            titles.add(((BetRecordItem) records.get(i)).getName());
        }
        // Keeps one page on each side of the current one alive while swiping.
        viewPager.setOffscreenPageLimit(1);
        MineTabPagerAdapter adapter = new MineTabPagerAdapter(getSupportFragmentManager(), records, titles, 0);
        viewPager.setAdapter(adapter);
        // Runs after the adapter is set, so the tab bar is built from the pager's pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
