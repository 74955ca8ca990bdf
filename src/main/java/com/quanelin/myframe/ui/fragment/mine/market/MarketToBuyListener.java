/*
 * Reacts to the market list's refresh, load-more and item events by changing the paging and price
 * filters on the fragment it wraps, then asking the fragment's presenter to reload. All four
 * callbacks share the fragment's page counter and query object, and each keeps page and the
 * query's page number equal. Tapping a child view instead opens a modal confirmation popup whose
 * buttons call back into the fragment.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.generated.res.R;

import app.trackselection.GuardClickListener;
import app.trackselection.ClickListener;

import app.model.TitledRange;

import recycler.BaseRecyclerAdapter;
import app.recycler.ListCallback;
import app.recycler.ItemClickListener;

import app.refresh.api.LayoutProvider;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dialog.DialogBuilder;

import app.popup.PopupHelper;

import mvp.MarketPresenter;

public final class MarketToBuyListener implements OnRefreshListener, OnLoadMoreListener, ListCallback, ItemClickListener {
    /**
     * Holds all the shared state; every callback reads and writes this fragment's fields directly.
     */
    public final MarketToBuyFragment fragment;

    public MarketToBuyListener(MarketToBuyFragment marketToBuyFragment) {
        this.fragment = marketToBuyFragment;
    }

    @Override
    public final void onItemClick(int position, View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        MarketToBuyFragment marketToBuyFragment = this.fragment;
        // Marks the tapped range as selected; the notifyDataSetChanged at the end redraws the
        // adapter so the highlight moves.
        marketToBuyFragment.moneyAdapter.setSelectedPosition(position);
        // filter by the selected price range and reload from the first page
        marketToBuyFragment.page = 1;
        marketToBuyFragment.queryParams.setPageNum(1);
        // Example: tapping position 2 copies the min and max of priceRanges[2] into the query, so
        // the reload from page 1 is limited to that range.
        marketToBuyFragment.queryParams.setMoneyMin(((TitledRange) marketToBuyFragment.priceRanges.get(position)).getMin());
        marketToBuyFragment.queryParams.setMoneyMax(((TitledRange) marketToBuyFragment.priceRanges.get(position)).getMax());
        ((MarketPresenter) marketToBuyFragment.presenter).loadList(marketToBuyFragment.queryParams);
        baseRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemChildClick(int position, View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        int defaultType = MarketToBuyFragment.DEFAULT_TYPE;
        final MarketToBuyFragment marketToBuyFragment = this.fragment;
        // Inflating with a null parent gives the popup layout's root no parent layout params.
        View inflate = LayoutInflater.from(marketToBuyFragment.getActivity()).inflate(R.layout.pop_market_tip, (ViewGroup) null);
        DialogBuilder popupBuilder = new DialogBuilder(marketToBuyFragment.getActivity());
        popupBuilder.setContentView(inflate);
        popupBuilder.create();
        // The popup is made non-cancelable before it is built and shown.
        popupBuilder.setCancelable(false);
        popupBuilder.setDimAmount(0.5f);
        PopupHelper build = popupBuilder.build();
        build.show(marketToBuyFragment.buy_layout, 17);
        // Stored on the fragment so the popup stays reachable from the fragment, which both button
        // listeners receive.
        marketToBuyFragment.loadingDialog2 = build;
        TextView textView = (TextView) inflate.findViewById(R.id.quxiao);
        TextView textView2 = (TextView) inflate.findViewById(R.id.queding);
        textView.setOnClickListener(new GuardClickListener(14, marketToBuyFragment));
        // The confirm listener also gets the tapped position, so its action knows which row it
        // applies to; the cancel listener gets only the fragment.
        textView2.setOnClickListener(new ClickListener(position, 4, marketToBuyFragment));
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout layoutProvider) {
        MarketToBuyFragment marketToBuyFragment = this.fragment;
        // Advances one page: with page 3, the request asks for page 4.
        int nextPage = marketToBuyFragment.page + 1;
        marketToBuyFragment.page = nextPage;
        marketToBuyFragment.queryParams.setPageNum(nextPage);
        ((MarketPresenter) marketToBuyFragment.presenter).loadList(marketToBuyFragment.queryParams);
        // The load-more footer is ended as soon as the request is sent, not when the response
        // arrives.
        marketToBuyFragment.smart_refresh.finishLoadMore();
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout smartRefreshLayout) {
        MarketToBuyFragment marketToBuyFragment = this.fragment;
        // Refresh resets to page 1 but keeps whatever price range is already in queryParams.
        marketToBuyFragment.page = 1;
        marketToBuyFragment.queryParams.setPageNum(1);
        ((MarketPresenter) marketToBuyFragment.presenter).loadList(marketToBuyFragment.queryParams);
        marketToBuyFragment.smart_refresh.finishRefresh();
    }
}
