/*
 * Hosts a tabbed pager whose tabs come from the main data the presenter loads. initData hooks up
 * swipe-to-refresh and starts the load; of the many view callbacks, only showAddress and httpError
 * do anything. showAddress fills the tab list, builds the pager adapter, links the tab strip and
 * turns pull-to-refresh off, while httpError only stops the spinner. Two header clicks open
 * customer service or the search screen.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import app.model6.UserProfile;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

import app.live.main.R;

import java.util.ArrayList;

import com.google.android.material.tabs.TabLayout.Tab;

import app.ui.callback.BaseMvpActivity;
import app.ui.callback.BaseMvpFragment;

import app.presenter2.RoomDataPresenter;

import app.view2.DetailView;

import app.model6.BannerClickEvent;
import app.model6.BaseResponse;
import app.model6.ItemListResponse3;
import app.model6.OrderListResponse;

import app.ui4.ActionDispatcher;

import pager.TabPagerAdapter;

import app.model7.GameDataResponse;
import app.model7.IssueDataResponse;
import app.model7.TaskListResponse;
import app.model7.TitleListResponse;
import app.model7.UserDataResponse;

public class LiveFragment extends BaseMvpFragment<RoomDataPresenter> implements DetailView {

    /**
     * Tab data given to the pager adapter; refilled in place on each showAddress call.
     */
    public final ArrayList tabList = new ArrayList<>();

    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_live;
    }

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void initData() {

        swipeRefreshLayout.setOnRefreshListener(new ActionDispatcher(2, this));
        swipeRefreshLayout.setEnabled(true);

        // Relies on the presenter created in initViews.
        presenter.loadMainData();
    }

    @Override
    public final void initViews() {
        initInjector();
        presenter = new RoomDataPresenter();
    }


    @Override
    public final void showUserInfo(ItemListResponse3 data) {

    }

    @Override
    public final void showCategory(IssueDataResponse data) {

    }

    @Override
    public final void showProfile(UserProfile data) {

    }

    @Override
    public final void showBalance(TaskListResponse data) {

    }

    @Override
    public final void showTips(BaseResponse data) {

    }

    @Override
    public final void showCoupon(OrderListResponse data) {

    }

    @Override
    public final void showOrderList(GameDataResponse data) {

    }

    @Override
    public final void showOrderDetail(GameDataResponse data) {

    }

    @Override
    public final void showList(UserDataResponse userInfoData) {

    }

    @Override
    public final void showMoreList(UserDataResponse userInfoData) {

    }


    @Override
    public final void showBanner(BannerClickEvent data) {

    }

    @Override
    public final void showAddress(TitleListResponse data) {

        // The binding's unbind sets this field to null, so a response that arrives after the views
        // are released returns here.
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        // Disabling the layout stops any further pull-to-refresh once the tabs exist.
        swipeRefreshLayout.setEnabled(false);

        // Cleared before adding so a repeated response replaces the tabs rather than appending to
        // them.
        tabList.clear();
        tabList.addAll(data.getData());
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), tabList));
        // Keeps two pages on each side of the current one alive in the pager.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setTabMode(0);
        tabLayout.setupWithViewPager(viewPager);

        ((Tab) tabLayout.getTabAt(1)).select();
    }


    @Override
    public final void showEmpty() {

    }

    @Override
    public final void showNotice(String msg) {

    }

    @Override
    public final void showNoNetwork() {

    }

    @Override
    public final void showToast3(String msg) {

    }

    @Override
    public final void httpError(String msg) {
        if (swipeRefreshLayout == null) {
            return;
        }
        // Only the spinner stops here; the layout stays enabled so the user can pull to retry.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void hideRefresh() {

    }


    @OnClick({R.id.customer, R.id.layout_serch})
    public void onClick(View view) {
        switch (view.getId()) {
            // Requires the host activity to be a BaseMvpActivity, or the cast fails.
            case R.id.customer:
                ((BaseMvpActivity) getActivity()).onClickCustomerService();
                break;
            case R.id.layout_serch:
                // Starts the search screen from the application context.
                Intent intent = new Intent(getActivity().getApplicationContext(), LiveSerchActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
