/*
 * Shows report groups as tabs. initPresenter creates the presenters, initData asks the main
 * presenter for the reports, and onReportLoaded turns the answer into one pager page and one tab
 * title per item. The back button only closes the screen.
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

import app.ui.callback.BaseMvpActivity;

import app.core.ToastHelper;

import app.presenter.mine.VipPayPresenter;

import app.model6.BulkListResponse;
import app.model6.BulkItem;

import app.ui2.MineTabPagerAdapter;

import app.update.UpdatePresenter;

import app.util.CommonUtils;

import contract.EngineCallback;

public class PersonalReportActivity extends BaseMvpActivity<VipPayPresenter, UpdatePresenter> implements EngineCallback {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Set from the response on success, and holds the same items that the pager adapter receives.
     */
    public List<BulkItem> reportList;
    /**
     * Filled in list order, so tab i shows the name of reportList item i.
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personal_report;
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("个人报表");
        // Needs presenter to be set already by initPresenter, and the answer comes back through
        // onReportLoaded.
        presenter.loadReports();
    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new VipPayPresenter();
        extraPresenter = new UpdatePresenter();
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }


    @Override
    public final void onReportLoaded(BulkListResponse response) {
        // Code 0 means success; any other code only shows the server message as a toast and leaves
        // the pager without an adapter.
        if (response.getCode() == 0) {
            this.reportList = response.getData();
            for (int i = 0; i < reportList.size(); i++) {
                tabTitles.add(this.reportList.get(i).getName());
            }
            // Keeps one page alive on each side of the current one.
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(new MineTabPagerAdapter(getSupportFragmentManager(), tabTitles, reportList, 1));
            // Linked after the adapter is set, so the tabs follow the pages that the adapter
            // provides.
            tabLayout.setupWithViewPager(viewPager);
        } else {
            ToastHelper.showDefault(response.getMsg());
        }
    }
}
