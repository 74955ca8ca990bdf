/*
 * Lists the lines of a GameRules content list in a RecyclerView inside a SmartRefreshLayout.
 * initData first builds the adapter from the "gamePlayRulesBean" argument. It then gives the
 * refresh layout classic header and footer views and hooks pull-to-refresh and load-more to
 * PageRefreshListener instances. Paging starts at page 1 with 15 items per page.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import app.model.IdPageRequest;

import app.ui.callback.BaseMvpFragment;

import app.presenter.BetPresenter;

import app.model6.GameRules;

import app.ui.adapter2.CardListAdapter;

import lottery.PageRefreshListener;

public class GamePlayRulesFragment extends BaseMvpFragment<BetPresenter> {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    public CardListAdapter rulesAdapter;
    public int startPage = 1;
    public final int pageSize = 15;

    @Override
    public final void initViews() {
        initInjector();
        presenter = new BetPresenter();
    }

    @Override
    public final void initData() {
        initRecycler();
        initSmartRefresh();
    }

    private void initRecycler() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Precondition: "gamePlayRulesBean" must hold a GameRules, as
            // GamePlayDescriptionFragment.createChildFragment supplies. Without arguments, the
            // recycler gets no adapter.
            GameRules gamePlayRulesBean = (GameRules) arguments.getSerializable("gamePlayRulesBean");
            List<String> content = gamePlayRulesBean.getContent();
            rulesAdapter = new CardListAdapter(R.layout.item_game_playrules, 1, content);
            recycler.setAdapter(rulesAdapter);
        }
    }

    private void initSmartRefresh() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        // A new request is built on each initData call, seeded with startPage 1 and pageSize 15.
        final IdPageRequest pageRequest = new IdPageRequest();
        pageRequest.setPageSize(pageSize);
        pageRequest.setPageNum(startPage);
        // the same request object is shared by both listeners
        smartRefresh.setOnRefreshListener(new PageRefreshListener(this, pageRequest));
        smartRefresh.setOnLoadMoreListener(new PageRefreshListener(this, pageRequest));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_gameplayrules;
    }
}
