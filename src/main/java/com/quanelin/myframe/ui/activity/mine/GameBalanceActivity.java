/*
 * Shows a pull-to-refresh list of game balance entries. initPresenter sets up a
 * GameBalancePresenter and an UpdatePresenter. initData configures the header, list and refresh
 * layout, asks the presenter to loadBalance and shows a loading state. onDataLoaded receives a
 * DataListResponse, clears the loading state, builds the adapter once, and on success copies the
 * rows into dataList in place. The adapter wraps dataList directly, so that list must be refilled
 * and never reassigned.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.model.PlatformIdRequest;

import app.ui.callback.BaseMvpActivity;

import app.refresh.RefreshListener;

import app.ui2.GameBalanceListener;

import app.contract.SoundEffects;

import app.model6.DataListResponse;

import adapter.MultiItemAdapter;

import app.presenter.mine.GameBalancePresenter;

import app.update.UpdatePresenter;

import app.util.CommonUtils;

public class GameBalanceActivity extends BaseMvpActivity implements SoundEffects {
    /**
     * Set once, to 0, in the static initializer below.
     */
    public static final int RESERVED;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    static {
        RESERVED = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_game_balance;
    }
    
    @Override
    public final void initData() {
        // Runs before any view content is set, so the header is laid out under a transparent
        // status bar from the first frame.
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("游戏余额查询");
        RecyclerView.LayoutManager layoutManager = new XLinearLayoutManager();
        ((LinearLayoutManager)layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));
        // With load more disabled, only the pull-down refresh gesture can fire, even though a
        // load-more listener is also registered below.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new GameBalanceListener(this));
        smartRefresh.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) new RefreshListener(9));
        ((GameBalancePresenter)presenter).loadBalance();
        // The loading state shown here is cleared at the top of onDataLoaded, whatever the
        // response code is.
        showLoading();
    }
    
    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new GameBalancePresenter();
        extraPresenter = new UpdatePresenter();
    }

    /**
     * The adapter keeps this exact list object, which is why it is final and only cleared and
     * refilled.
     */
    public final ArrayList dataList = new ArrayList<>();
    /**
     * Stays null until the first onDataLoaded call, which also attaches it to the recycler.
     */
    public MultiItemAdapter adapter = null;
    public final PlatformIdRequest request = new PlatformIdRequest();

    /**
     * Any response dismisses loading and ensures the adapter exists. Only code 0 changes the data,
     * so a failed first response still produces an adapter over an empty list, and the empty view
     * appears.
     */
    public final void onDataLoaded(DataListResponse response) {
        dismissLoading();
        // This block runs only on the first call. Later refreshes reuse the same adapter, empty
        // view and click listener.
        if (adapter == null) {
            adapter = new MultiItemAdapter(R.layout.item_game_balance, 11, this, dataList);//参数为布局ID, 绑定数据ID, 数据内容
            // smartRefresh is passed only so the layout params resolve. With attachToRoot set to
            // false, the view is handed to the adapter instead of being added to smartRefresh.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_nodata, smartRefresh, false);
            TextView tvTitle = emptyView.findViewById(R.id.tv_title);
            TextView tvContent = emptyView.findViewById(R.id.tv_content);
            tvTitle.setText("下分数据会有一定延迟或查无数据");
            tvContent.setText("请下拉刷新或稍后再查询~");
            adapter.setEmptyView(emptyView);
            recycler.setAdapter(adapter);
            adapter.onItemChildClickListener =
                    new GameBalanceListener(this);
        }
        // The old rows are dropped only when new data arrives with code 0. A nonzero code leaves
        // the previous list on screen unchanged.
        if (response.getCode() == 0) {
            dataList.clear();
            dataList.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Finishes the screen. The binding class attaches this method to the back view's click.
     */
    @OnClick
    public void onClick() {
        finish();
    }
}
