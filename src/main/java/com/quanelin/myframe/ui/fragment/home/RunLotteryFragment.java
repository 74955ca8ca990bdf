/*
 * Shows the latest draw results in a pull-to-refresh list, and refreshes when the app's IM client
 * notifies it. initViews creates the presenter. initData registers this fragment as an Observer on
 * MyApplication.instance.imClient, sets the refresh listener and loads the list; onDestroy removes
 * the observer. onLotteryLoaded and httpError both stop the refresh animation and hide the loading
 * indicator.
 */
package com.quanelin.myframe.ui.fragment.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import app.ui.callback.BaseMvpFragment;

import recycler.BaseRecyclerAdapter;

import adapter.MultiItemAdapter;

import refresh.RefreshDispatcher;

import homepresenter.RunLotteryPresenter;

import contract.LotteryOpenListener;

import app.model6.BankCardListResponse;
import app.model6.LotteryResult;

import app.ui.dialog.ItemClickDispatcher;

/**
 * 彩票开奖页面
 */
public class RunLotteryFragment extends BaseMvpFragment<RunLotteryPresenter> implements LotteryOpenListener, Observer {

    @BindView(R.id.recycler_lottery_open)
    RecyclerView recyclerLotteryOpen;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    public static final int DEFAULT_FLAG = 0;

    public final void httpError(String msg) {
        smart_refresh.finishRefresh();
        dismissLoading();
    }

    /**
     * On code 0, builds a new layout manager and adapter from the response data on every load
     * rather than updating the old adapter.
     */
    public final void onLotteryLoaded(BankCardListResponse response) {
        smart_refresh.finishRefresh();
        dismissLoading();
        if (response.getCode() == 0) {
            List<LotteryResult> data = response.getData();
            XLinearLayoutManager xLinearLayoutManager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);
            recyclerLotteryOpen.setLayoutManager(xLinearLayoutManager);
            BaseRecyclerAdapter adapter = new MultiItemAdapter(R.layout.item_lottery_open, 4,
                    getActivity(), data);
            recyclerLotteryOpen.setAdapter(adapter);
            // The click dispatcher gets the same data list the adapter shows, so a tapped position
            // refers to the same entry in both.
            adapter.onItemClickListener = new ItemClickDispatcher(25,RunLotteryFragment.this,data);
        }
    }

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        presenter = new RunLotteryPresenter();
    }


    @Override
    public final void initData() {
        // Registers with the app-wide client; the matching deleteObserver is in onDestroy.
        MyApplication.instance.imClient.addObserver(this);
        smart_refresh.setOnRefreshListener(new RefreshDispatcher(27,this));
        presenter.loadLotteries();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_runlottery;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this removal the app-wide client would keep a reference to this fragment after
        // it is destroyed.
        MyApplication.instance.imClient.deleteObserver(this);
    }

    @Override
    public final void update(Observable o, Object arg) {
        // Only the exact string lottery_refresh triggers a refresh; any other argument, including
        // null, is ignored.
        if(arg instanceof String&&arg.equals("lottery_refresh")) {
            // Starts the refresh after a 250 ms delay, which fires the refresh listener set in
            // initData.
            smart_refresh.autoRefresh(250);
        }
    }
}
