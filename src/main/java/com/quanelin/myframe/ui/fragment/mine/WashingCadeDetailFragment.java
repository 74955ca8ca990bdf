/*
 * Shows a refreshable list of ten placeholder rows. initData puts classic header and footer
 * indicators on the refresh layout and fills a list with the strings 数据0 to 数据9. It gives refresh
 * and load-more to RefreshListener instances and binds a MultiItemAdapter over the list. The two
 * view fields must already hold views from the matching _ViewBinding, since initData uses both
 * directly.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import adapter.MultiItemAdapter;
import app.refresh.RefreshListener;
import app.ui.callback.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class WashingCadeDetailFragment extends BaseMvpFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        getActivity();
        recycler.setLayoutManager(new XLinearLayoutManager(1));
        List<String> gameBeans = new ArrayList<>();
        // Indices 0 to 9 give ten rows, so the last row reads 数据9.
        for (int i = 0; i < 10; i++)
            gameBeans.add("数据" + i);
        // Refresh and load-more each get their own listener instance, built with 10 and 11 as
        // given.
        smartRefresh.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) new RefreshListener(10));
        smartRefresh.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) new RefreshListener(11));
        MultiItemAdapter adapter = new MultiItemAdapter(R.layout.item_washingcode, 17, getActivity(), gameBeans);
        recycler.setAdapter(adapter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_washcode_detail;
    }
}
