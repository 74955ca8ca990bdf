/*
 * Online top-up screen: it loads the pay channels for a type id into a three-column grid and, for
 * the selected channel, fills a four-column grid of quick amounts parsed from a comma-separated
 * list. The presenter passes the channels to onPayChannels, which selects the first one and sets
 * payChannelId; the charge button then sends the entered amount with that id. initData calls the
 * presenter that initViews creates. The channel list is requested again each time the fragment
 * becomes visible.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.generated.res.R;

import java.util.Arrays;
import java.util.List;

import app.model.PayRequest;
import app.model.TypeIdRequest;

import app.ui.callback.BaseMvpFragment;

import app.crash.UiHelpers;

import app.model6.ChannelInfo;
import app.model6.DiscountItem;
import app.model6.EntryListResponse;

import app.core.ToastHelper;

import app.adapter.MultiTypeAdapter;

import app.marker3.FocusMarker;

import app.presenter4.OnlinePayPresenter;

public class OnlineFragment extends BaseMvpFragment<OnlinePayPresenter> implements FocusMarker {
    @BindView(R.id.btn_charge)
    TextView btnCharge;

    /**
     * Id sent with each charge request; set to the first channel's id when the channels arrive.
     */
    public int payChannelId;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.layout_choose_money)
    LinearLayout layoutChooseMoney;
    @BindView(R.id.layout_qudao)
    LinearLayout layoutQudao;

    /**
     * Source of the limit, hint and extra texts; initData reads its fields, so the "data" argument
     * has to be present.
     */
    public ChannelInfo channelInfo;
    @BindView(R.id.recycler_money)
    RecyclerView recyclerMoney;
    @BindView(R.id.recycler_qudao)
    RecyclerView recyclerQudao;

    public String typeId;

    /**
     * Built once in initData and reused for every channel request, including the ones sent from
     * onHiddenChanged.
     */
    public TypeIdRequest typeIdRequest;
    @BindView(R.id.tv_limite)
    TextView tvLimite;
    @BindView(R.id.tv_pay_content_three)
    TextView tv_pay_content_three;

    @OnClick
    public void onClick() {
        PayRequest request = new PayRequest();
        // Blank or non-numeric input becomes 0, so it is rejected the same way as a zero or
        // negative amount: "12.5" is sent as 12.5, while "abc" or "" only shows a toast.
        String trimmedText = UiHelpers.getTrimmedText(this.etMoney);
        double money;
        try {
            money = TextUtils.isEmpty(trimmedText) ? 0.0d : Double.parseDouble(trimmedText);
        } catch (NumberFormatException e) {
            money = 0.0d;
        }
        if (money <= 0.0d) {
            ToastHelper.showDefault("请输入正确金额");
            return;
        }
        request.setMoney(money);
        request.setPayChannelId(this.payChannelId);
        ((OnlinePayPresenter) this.presenter).requestRecharge(request);
        showLoading();
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // z is true when the fragment is hidden, so the channel list is requested again only when
        // it becomes visible.
        if (!z) {
            ((OnlinePayPresenter) this.presenter).requestWithdraw(this.typeIdRequest);
            showLoading();
        }
    }

    /**
     * i is the channel's input type and str its comma-separated quick amounts.
     */
    public final void showMoneyOptions(int i, String str) {
        // Example: "100,200,500" gives three items; an empty string gives one empty item, because
        // split returns the whole input when no separator is found.
        List asList = Arrays.asList(str.split(","));
        this.recyclerMoney.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(R.layout.item_recharge_money, asList, getActivity(), 11);
        this.recyclerMoney.setAdapter(multiTypeAdapter);
        this.recyclerMoney.setNestedScrollingEnabled(false);
        // The trailing 0 sets this listener apart from the channel grid's listener, which gets 1;
        // both receive the same list the adapter shows.
        multiTypeAdapter.itemClickListener = new RechargeOptionClickListener(this, multiTypeAdapter, asList, 0);
        // input type 1 shows the quick amounts, 0 hides them and clears the entered amount
        if (i != 0) {
            if (i == 1) {
                this.layoutChooseMoney.setVisibility(View.VISIBLE);
                return;
            }
            // Input types other than 0 and 1 leave visibility and the entered text unchanged.
            return;
        }
        this.etMoney.setText("");
        this.layoutChooseMoney.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_online;
    }

    @Override
    public final void initData() {
        this.typeIdRequest = new TypeIdRequest();
        if (getArguments() != null) {
            this.typeId = getArguments().getString("id");
            this.channelInfo = (ChannelInfo) getArguments().getSerializable("data");
            this.typeIdRequest.setTypeId(this.typeId);
        }
        // Null texts are replaced by empty strings before they are set.
        this.tvLimite.setText(this.channelInfo.getTex1() == null ? "" : this.channelInfo.getTex1());
        this.etMoney.setHint(this.channelInfo.getTex2() == null ? "" : this.channelInfo.getTex2());
        this.tv_pay_content_three.setText(this.channelInfo.getTex3() == null ? "" : this.channelInfo.getTex3());
        ((OnlinePayPresenter) this.presenter).requestWithdraw(this.typeIdRequest);
        showLoading();
    }

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        this.presenter = new OnlinePayPresenter();
    }

    public final void onPayChannels(EntryListResponse entryListResponse) {
        dismissLoading();
        // dismissLoading has already run; a non-zero code or an empty channel list leaves both
        // grids as they were.
        if (entryListResponse.getCode() == 0) {
            List<DiscountItem> data = entryListResponse.getData();
            if (data.size() == 0) {
                return;
            }
            this.recyclerQudao.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(R.layout.item_recharge_qudao, data, getActivity(), 12);
            this.recyclerQudao.setAdapter(multiTypeAdapter);
            this.recyclerQudao.setNestedScrollingEnabled(false);
            // The first channel is selected by default, and its id, input type and quick amounts
            // drive the amount grid.
            multiTypeAdapter.setSelectedPosition(0);
            this.payChannelId = data.get(0).getId();
            showMoneyOptions(data.get(0).getInputType(), data.get(0).getQuickAmount());
            data.get(0).getRechargeMin();
            data.get(0).getRechargeMax();
            this.tvLimite.setText(this.channelInfo.getTex1() == null ? "" : this.channelInfo.getTex1());
            this.etMoney.setHint(this.channelInfo.getTex2() == null ? "" : this.channelInfo.getTex2());
            // Channel taps go to the option listener with selector 1 and the full channel list.
            multiTypeAdapter.itemClickListener = new RechargeOptionClickListener(this, multiTypeAdapter, data, 1);
        }
    }
}
