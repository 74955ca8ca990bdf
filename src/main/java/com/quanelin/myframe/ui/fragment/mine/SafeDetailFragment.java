/*
 * Shows the safe box account records as a paged list and keeps it current. initViews must run
 * before initData, because it creates the DataPresenter and finds the views that initData then
 * configures. initData builds one shared MoneyTimeRequest, wires the refresh and load-more
 * gestures, registers with the application's imClient and asks for the first page. Each answer
 * arrives in onSafeDetailLoaded, which reads pageNo to decide between replacing and appending
 * rows. Refresh, the observer notice and reload all set pageNo back to 1, load-more advances it,
 * and each path writes the same number into the request before loading.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import adapter.MultiItemAdapter;
import app.core.ToastHelper;
import app.model.MoneyTimeRequest;
import app.model6.ConfigResponse;
import app.presenter3.DataPresenter;
import app.ui.callback.BaseMvpFragment;

/**
 * Safe box, third tab: the account records (getAccountDetail through DataPresenter) as a paged list
 * with pull-to-refresh and load-more (the same paging as SafeDetailRefreshListener). The list reloads from page 1 whenever the tab is selected
 * (the "safeDetail_refresh" notice).
 */
public class SafeDetailFragment extends BaseMvpFragment<DataPresenter> implements Observer {
    /**
     * Compared with equals against the notice object, so notices of any other value or type are
     * ignored.
     */
    public static final String REFRESH_NOTICE = "safeDetail_refresh";

    public RecyclerView recycler;
    public SmartRefreshLayout smartRefresh;

    /** Pages start at 1; page 1 replaces the rows, later pages append. */
    public int pageNo = 1;
    /**
     * Sent with every request; only the page number changes between calls.
     */
    public final int pageSize = 15;
    /**
     * One request object is reused for every load, so the page number must be written into it
     * before each loadData call.
     */
    public MoneyTimeRequest pageRequest;
    /**
     * Created on the first successful page, together with its empty view.
     */
    public MultiItemAdapter adapter;
    /**
     * Holds only the rows of the last page received, not the whole list shown.
     */
    public List dataList;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_extension_get_money;
    }

    @Override
    public final void initViews() {
        // Runs before the presenter is created and before the views are looked up in rootView.
        initInjector();
        presenter = new DataPresenter();
        recycler = rootView.findViewById(R.id.recycler);
        smartRefresh = rootView.findViewById(R.id.smart_refresh);
    }

    @Override
    public final void initData() {
        pageRequest = new MoneyTimeRequest();
        pageRequest.setPageNum(pageNo);
        pageRequest.setPageSize(pageSize);
        recycler.setLayoutManager(new XLinearLayoutManager(LinearLayout.VERTICAL));
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        // The refresh indicator is closed at once, without waiting for the answer to arrive.
        smartRefresh.setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) layout -> {
            reload();
            layout.finishRefresh();
        });
        smartRefresh.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) layout -> {
            // Advances the shared counter first, so onSafeDetailLoaded sees pageNo > 1 and
            // appends; e.g. after pages 1 and 2 are shown, the next pull asks for page 3.
            pageNo++;
            pageRequest.setPageNum(pageNo);
            ((DataPresenter) presenter).loadData(pageRequest);
            layout.finishLoadMore();
        });
        // Registered here and removed in onDestroyView, so the application-wide client stops
        // calling update once the view is gone.
        MyApplication.instance.imClient.addObserver(this);
        ((DataPresenter) presenter).loadData(pageRequest);
    }

    /** One page of safe box records. */
    public final void onSafeDetailLoaded(ConfigResponse response) {
        // A non-zero code shows the server's message and leaves the rows and pageNo untouched.
        if (response.getCode() != 0) {
            ToastHelper.showDefault(response.getMsg());
            return;
        }
        dataList = response.getData() == null ? null : response.getData().getData();
        // A missing data list also leaves the rows as they are.
        if (dataList == null) return;
        if (adapter == null) {
            adapter = new MultiItemAdapter(R.layout.item_account_detail, 6, getActivity(), dataList);
            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
            recycler.setAdapter(adapter);
        }
        // Page 1 (first load, refresh or notice) replaces all rows; any later page is added after
        // them.
        if (pageNo == 1) {
            adapter.setData(dataList);
        } else {
            adapter.addData(dataList);
        }
    }

    /** Reloads from page 1 when the safe box shows this tab. */
    @Override
    public void update(Observable observable, Object notice) {
        if (REFRESH_NOTICE.equals(notice)) reload();
    }

    /** Loads page 1 again. */
    public final void reload() {
        // Does nothing until initData has built the request, since the presenter alone is not
        // enough to load.
        if (presenter == null || pageRequest == null) return;
        pageNo = 1;
        pageRequest.setPageNum(1);
        ((DataPresenter) presenter).loadData(pageRequest);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base class tears the view down.
        MyApplication.instance.imClient.deleteObserver(this);
        super.onDestroyView();
    }
}
