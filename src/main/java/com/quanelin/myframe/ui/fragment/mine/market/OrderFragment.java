/*
 * Lists orders of one type, with paging, and shows a popup for each of two server replies. The
 * type comes from the constructor or from the saved arguments, and the account from shared
 * preferences. initData puts the type into a MoneyRangeRequest and asks the presenter for page 1
 * straight away. OrderItemListener acts as refresh, load-more and item listener, and reads page,
 * queryParams, orderAdapter, account and orderModel from this fragment. For either reply, a failed
 * one only shows the server message.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.R;

import java.util.List;

import app.ui.callback.BaseMvpFragment;
import contract.OrderView;
import app.core.PrefsHelper;
import app.core.ToastHelper;
import dialog.DialogBuilder;
import listener.PopupClickListener;
import ui.lottery.BetOrderAdapter;
import app.model6.OrderRecord;
import app.model6.PagedListResponse;
import app.model6.PagedResponse2;
import app.model6.SearchResponse;
import mvp.OrderPresenter;
import app.popup.PopupHelper;
import app.model.MoneyRangeRequest;
import app.model.OrderIdRequest;
import app.ui2.TabClickListener;

public class OrderFragment extends BaseMvpFragment<OrderPresenter> implements OrderView {

    /**
     * OrderItemListener sets this to 1 on refresh and adds one on each load more; onListLoaded
     * uses it to replace or append.
     */
    public int page = 1;
    public final int pageSize = 10;
    /**
     * OrderItemListener compares this with an order's buyer and seller to decide what a click
     * does.
     */
    public String account;
    /**
     * Set only by the one-argument constructor, which keeps it in the arguments too, so a fragment
     * the system re-creates gets it back in initData. Without arguments it stays 0, and 0 is what
     * gets sent as the query type.
     */
    public int type;

    public static final int DEFAULT_TYPE = 0;

    /**
     * With no arguments, type stays 0.
     */
    public OrderFragment(){

    }

    public OrderFragment(int type){
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
        this.type = type;
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @BindView(R.id.orderlayout)
    LinearLayout orderlayout;

    public MoneyRangeRequest queryParams;
    /**
     * Reused by OrderItemListener to carry an order id to releaseOrder.
     */
    public OrderIdRequest orderModel;

    public BetOrderAdapter orderAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        presenter = new OrderPresenter();
    }


    @Override
    public final void initData() {
        // Read on each initData, so clicks are compared against the currently stored account.
        account = PrefsHelper.getDefault().getString("account");
        // Arguments override the field, so a re-created fragment gets its type back; without
        // arguments the field keeps its value.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        queryParams = new MoneyRangeRequest();
        orderModel = new OrderIdRequest();
        queryParams.setType(type);
//设置下拉刷新页数   一页的条目数量
        queryParams.setPageNum(page);
        queryParams.setPageSize(pageSize);
//设置refreshLayout状态的回调
        smart_refresh.setOnRefreshListener(new OrderItemListener(this));
        smart_refresh.setOnLoadMoreListener(new OrderItemListener(this));
//初始化recycler
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

//设置完状态发送请求刷新页面
        presenter.loadList(queryParams);
        // This fragment requests page 1 here in initData, not in onResume as the market fragments
        // do.
        showLoading();
    }

    public final void onListLoaded(PagedListResponse response) {
        dismissLoading();

        // Listeners are attached only in this success branch, so rows have none until a 200 reply
        // arrives.
        if (response.getCode() == 200) {
            List<OrderRecord> orderRecordList = response.getData();

            if (orderAdapter == null) {
                orderAdapter = new BetOrderAdapter(getActivity(),orderRecordList);
                recycler.setAdapter(orderAdapter);
            }

            // Example: refresh sets page 1 and the list is replaced; a load more from there sets
            // page 2 and the rows are appended.
            if (page == 1) {
                orderAdapter.replaceData(orderRecordList);
            } else {
                orderAdapter.addData(orderRecordList);
            }
            // The two click hooks get two separate instances, both tied to this fragment.
            orderAdapter.itemClickListener = new OrderItemListener(this);
            orderAdapter.onItemClickListener = new OrderItemListener(this);

        }
    }

    public final void onEventBuyResult(SearchResponse response) {
        if(response.getCode()==200){
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_shoukuan, null);
            DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
            dialogBuilder.setContentView(inflate);
            dialogBuilder.setDimBackground();
            // Touches outside do not close the popup, and the background is dimmed to half.
            dialogBuilder.setOutsideTouchable(false);
            dialogBuilder.setDimAmount(0.5f);
            final PopupHelper dialog = dialogBuilder.build();
            // Shown against orderlayout with centre gravity.
            dialog.show(orderlayout, Gravity.CENTER);

            TextView queding = inflate.findViewById(R.id.queding);
            // Confirm uses PopupClickListener with this fragment, the dialog and the value 1;
            // getSellerInfo passes 0 for its own confirm button.
            queding.setOnClickListener(new PopupClickListener(this,dialog, 1));
        }else{
            ToastHelper.showDefault(response.getMsg());
        }
    }

    /**
     * On success, shows the payer's bank, name and account ending from the reply data; any other
     * code shows the server message instead.
     */
    public final void getSellerInfo(PagedResponse2 response2) {
        if(response2.getCode()==200){
            View orderview = LayoutInflater.from(getActivity()).inflate(R.layout.pop_order_tip, null);
            DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
            dialogBuilder.setContentView(orderview);
            dialogBuilder.setDimBackground();
            dialogBuilder.setOutsideTouchable(false);
            dialogBuilder.setDimAmount(0.5f);
            final PopupHelper dialog = dialogBuilder.build();
            dialog.show(orderlayout, Gravity.CENTER);

            TextView bank = orderview.findViewById(R.id.bank);
            TextView name = orderview.findViewById(R.id.name);
            TextView accounts = orderview.findViewById(R.id.account);

            // Each text is a fixed label followed by the value as received, and a null value would
            // print as "null".
            bank.setText("付款银行:"+response2.getData().getBuyBankName());
            name.setText("付款名称:"+response2.getData().getBuyBankUsername());
            accounts.setText("账户尾号:"+response2.getData().getBuyBankAccount());

            TextView queding = orderview.findViewById(R.id.queding);
            TextView quxiao = orderview.findViewById(R.id.quxiao);
            queding.setOnClickListener(new PopupClickListener(this,dialog, 0));
            // Cancel is given only the dialog, not this fragment.
            quxiao.setOnClickListener(new TabClickListener(dialog, 5));
        }else {
            ToastHelper.showDefault(response2.getMsg());
        }
    }
}
