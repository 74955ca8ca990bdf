/*
 * Handles pull-to-refresh, load-more and row clicks for OrderFragment by reading and changing that
 * fragment's page, request and adapter data. Refresh and load-more set the page number and ask the
 * presenter for that page. A row click opens BuyCoinActivity for the buyer of an order in status
 * 2. A child click either opens payment for the buyer or calls releaseOrder for the seller.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;

import app.model6.OrderRecord;
import app.refresh.api.LayoutProvider;
import recycler.BaseRecyclerAdapter;
import app.recycler.ItemClickListener;
import app.recycler.ListCallback;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class OrderItemListener implements OnRefreshListener, OnLoadMoreListener, ItemClickListener, ListCallback {

    /**
     * All state lives on the fragment and none on the listener, so every instance behaves alike.
     */
    public final OrderFragment fragment;

    public OrderItemListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.queryParams.setPageNum(fragment.page);
        fragment.presenter.loadList(fragment.queryParams);
        // Closes the refresh header as soon as the request is sent, without waiting for the reply.
        fragment.smart_refresh.finishRefresh();
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Incremented before the request, so from page 1 this asks for page 2 with the same page
        // size of 10.
        ++fragment.page;
        fragment.queryParams.setPageNum(fragment.page);
        fragment.presenter.loadList(fragment.queryParams);
        fragment.smart_refresh.finishLoadMore();
    }

    @Override
    public final void onItemClick(int position, View view, BaseRecyclerAdapter adapter) {
        // position indexes the adapter's data list, which onListLoaded fills.
        String buyer = ((OrderRecord) fragment.orderAdapter.data.get(position)).getBuyer();
        String orderId = ((OrderRecord) fragment.orderAdapter.data.get(position)).getOrderId();
        //判断用户是买家点击进入再进入到付款界面
        if(!TextUtils.isEmpty(buyer)&&buyer.equals(fragment.account)&&((OrderRecord) fragment.orderAdapter.data.get(position)).getStatus()==2){
            // Reached only by the buyer of an order whose status is 2, and the intent also carries
            // buyer=1; other rows do nothing on a plain click.
            Intent it = new Intent(fragment.getActivity(), BuyCoinActivity.class);
            it.putExtra("orderId",orderId);
            it.putExtra("buyer",1);
            fragment.startActivity(it);
        }
    }

    @Override
    public final void onItemChildClick(int position, View view, BaseRecyclerAdapter adapter) {
        // As in onItemClick, buyer may be empty, so it is checked before equals.
        String buyer = ((OrderRecord) fragment.orderAdapter.data.get(position)).getBuyer();
        String seller = ((OrderRecord) fragment.orderAdapter.data.get(position)).getSeller();
        String orderId = ((OrderRecord) fragment.orderAdapter.data.get(position)).getOrderId();

        //判断用户是买家点击进入付款界面
        if(!TextUtils.isEmpty(buyer)&&buyer.equals(fragment.account)){
            // The buyer check comes first, so an account that is both buyer and seller goes to
            // payment.
            Intent it = new Intent(fragment.getActivity(), BuyCoinActivity.class);
            it.putExtra("orderId",orderId);
            fragment.startActivity(it);
        }
            //判断用户是卖家
        else if(seller.equals(fragment.account)){
            // Puts the order id in the shared orderModel before releaseOrder; an account that
            // matches neither buyer nor seller does nothing.
            fragment.orderModel.setOrderId(orderId);
            fragment.presenter.releaseOrder(fragment.orderModel);
        }
    }
}
