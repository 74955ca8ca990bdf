/*
 * Shows a paged list of records that can be searched by a code typed into etCode. initData creates
 * one CodePageRequest, requests page 1, and wires refresh, load-more and a text watcher on the
 * code field. The search button stores the trimmed code, resets to page 1 and clears the shown
 * rows before reloading. The reset button drops the code and reloads page 1. onAchievementsLoaded
 * builds the adapter once, then replaces rows for page 1 and appends them for later pages.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import adapter.MultiItemAdapter;

import app.core.ToastHelper;

import app.crash.UiHelpers;

import app.model6.BeanResponse;

import app.net.callback.CacheCallback;

import app.presenter3.RecordPresenter;

import app.ui.callback.BaseMvpFragment;

import app.util.TextWatcherAdapter;

import app.model.CodePageRequest;

public class ExtensionAchievementsFragment extends BaseMvpFragment<RecordPresenter> implements
        CacheCallback {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.extension_serch)
    TextView extensionSerch;
    @BindView(R.id.extension_reset)
    ImageView extensionReset;
    /**
     * The single request reused by every load; search, reset and paging change it in place.
     */
    public CodePageRequest request;
    public MultiItemAdapter resultAdapter;
    public List results;

    /**
     * Current page. onAchievementsLoaded reads it to decide between replacing and appending rows.
     */
    public int page = 1;
    public final int pageSize = 15;

    @Override
    public final void initViews() {
        initInjector();
        presenter = new RecordPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_extemsion_achievements;
    }

    @Override
    public final void initData() {
        request = new CodePageRequest();
        request.setPageNum(page);
        request.setPageSize(pageSize);
        ((RecordPresenter) presenter).loadRecords(request);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity()));
        // Refresh and load-more use separate instances of the same listener class.
        smartRefresh.setOnRefreshListener(new ExtensionAchievementsRefreshListener(this));
        smartRefresh.setOnLoadMoreListener(new ExtensionAchievementsRefreshListener(this));
        FragmentCallbackAdapter callbackAdapter = new FragmentCallbackAdapter(this);
        etCode.addTextChangedListener(new TextWatcherAdapter(callbackAdapter, 0));
    }

    @OnClick(value = {R.id.extension_serch, R.id.extension_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.extension_serch:
                String str = UiHelpers.getTrimmedText(etCode);
                // Blank or all-whitespace input shows a prompt and leaves the request and page
                // unchanged.
                if (TextUtils.isEmpty(str)) {
                    ToastHelper.showDefault(getResources().getString(R.string.qsrss));
                    return;
                }
                request.setCode(str);
                page = 1;
                request.setPageNum(page);
                // Both the stored results and the adapter's data are cleared, so old rows
                // disappear before page 1 of the new search arrives.
                if (results != null) {
                    results.clear();
                }
                if (resultAdapter != null) {
                    resultAdapter.getData().clear();
                }
                ((RecordPresenter) presenter).loadRecords(request);
                return;
            case R.id.extension_reset:
                // Reset clears the code and reloads from the first page.
                request.setCode(null);
                page = 1;
                request.setPageNum(page);
                // The field is cleared after the request is updated; the text watcher added in
                // initData also sees this change.
                etCode.setText("");
                ((RecordPresenter) presenter).loadRecords(request);
                return;
        }
    }

    /**
     * On code 0, the first response builds the adapter with an empty view. After that, page 1
     * replaces the rows and any later page appends; with page at 2, the new rows follow those of
     * the first page.
     */
    public final void onAchievementsLoaded(BeanResponse response) {
        if (response.getCode() == 0) {
            results = response.getData().getData();
            if (resultAdapter == null) {
                FragmentActivity activity = getActivity();
                resultAdapter = new MultiItemAdapter(R.layout.item_extension_achievements, 8, activity, results);
                View emptyView = LayoutInflater.from(getActivity())
                        .inflate(R.layout.empty_view1, smartRefresh, false);
                resultAdapter.setEmptyView(emptyView);
                recycler.setAdapter(resultAdapter);
            }
            int currentPage = page;
            if (currentPage == 1) {
                resultAdapter.setData(results);
            } else {
                resultAdapter.addData(results);
            }
        } else {
            // A failed response keeps the current rows and shows the server message.
            ToastHelper.showDefault(response.getMsg());
        }
    }
}
