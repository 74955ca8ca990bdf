/*
 * Search screen that lists live results in a two-column grid with pull-to-refresh. initData builds
 * a FilmSearchRequest, sets up the grid, refresh layout and adapter, runs an initial search
 * through LiveSearchPresenter and then attaches a text watcher to the search box. onClick handles
 * the cancel and clear-text views.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import app.model.FilmSearchRequest;

import app.ui.callback.BaseMvpActivity;

import app.util.TextWatcherAdapter;

import app.listener.ItemClickListener;

import app.contract.LotteryImageSetter;

import app.presenter.mine.LiveSearchPresenter;

import app.betting.ui.GridSpacingDecoration;

import adapter.MultiItemAdapter;

import app.util.throttle.Throttler;

import app.update.UpdatePresenter;

/**
 * 直播搜索
 */
public class LiveSerchActivity extends BaseMvpActivity implements LotteryImageSetter {
    /**
     * Set once, to 0, in the static initializer below.
     */
    public static final int RESERVED;

    @BindView(R.id.recycler_follow)
    RecyclerView recyclerFollow;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.et_serch)
    EditText etSerch;
    @BindView(R.id.reset_search)
    ImageView resetSearch;

    /**
     * Created in initData and sent to the presenter for the first search.
     */
    public FilmSearchRequest requestParams;
    public List searchList;
    public MultiItemAdapter adapter;

    static {
        RESERVED = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_serch;
    }

    @Override
    public final void initData() {

        requestParams = new FilmSearchRequest();
        // The category is set before the first search call below, so that call already uses this
        // value.
        requestParams.setCate(Integer.MAX_VALUE);

        // The span count of 2 matches the first argument given to GridSpacingDecoration.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerFollow.addItemDecoration(new GridSpacingDecoration(2, 25, true));
        recyclerFollow.setLayoutManager(layoutManager);

        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));

        //添加监听
        smartRefresh.setOnRefreshListener(new ItemClickListener(19, this));

        // Load more is off, so results come only from searches and pull-down refresh.
        smartRefresh.setEnableLoadMore(false);
        // The adapter is handed searchList as it stands at this point.
        adapter = new MultiItemAdapter(R.layout.item_lottery_live, 3, this, searchList);//参数为布局ID, 绑定数据ID, 数据内容
        // The empty view is inflated against smartRefresh for layout params only, then given to
        // the adapter to show when it has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false);
        adapter.setEmptyView(emptyView);
        recyclerFollow.setAdapter(adapter);
        ((LiveSearchPresenter) presenter).search(requestParams);
        // The watcher is attached after the initial search, so that search does not come from a
        // text change.
        SearchTextWatcher searchWatcher = new SearchTextWatcher(this);
        etSerch.addTextChangedListener(new TextWatcherAdapter(searchWatcher, 0));
    }

    public final Throttler helper = new Throttler();

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new LiveSearchPresenter();
        extraPresenter = new UpdatePresenter();
    }

    /**
     * Both ids are wired in LiveSerchActivity_ViewBinding. Any other view id does nothing.
     */
    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_qx) {
            finish();
        } else if (id == R.id.reset_search) {
            // Setting empty text notifies the TextWatcher added in initData like any other edit.
            etSerch.setText("");
        }
    }

}
