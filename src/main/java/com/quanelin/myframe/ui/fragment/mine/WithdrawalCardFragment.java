/*
 * Shows the user's withdrawal bank cards and the banks that are allowed for binding. onResume asks
 * WithdrawalCardPresenter to load the card list and shows a loading indicator. showCardList
 * handles an AccountResponse. On code 0 it fills recycler with the cards and recyclerBanks with
 * the entries of the special bank map; on any other code it only shows a toast. The bind row,
 * wired by the matching _ViewBinding, opens BindCardActivity.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.rule.LotteryAdapter;
import app.adapter.MultiTypeAdapter;
import recycler.BaseRecyclerAdapter;
import app.core.ToastHelper;
import app.listener3.ItemClickHandler;
import app.model.ItemIdRequest;
import app.model6.AccountResponse;
import app.model6.BankCard3;
import app.model6.PayChannelInfo;
import app.model6.SpecialBankList;
import app.net.callback.CancelCallback;
import app.presenter3.WithdrawalCardPresenter;
import app.ui.callback.BaseMvpFragment;
import app.ui4.ActionDispatcher;

public class WithdrawalCardFragment extends BaseMvpFragment<WithdrawalCardPresenter> implements CancelCallback {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bing_card)
    RelativeLayout bingCard;
    @BindView(R.id.recyclerBanks)
    RecyclerView recyclerBanks;

    public static final int DEFAULT_TYPE = 0;
    /**
     * Each showCardList call appends one name for every special bank entry, and nothing in this
     * class clears the list.
     */
    public final ArrayList bankNames = new ArrayList<>();
    /**
     * Holds the int value of each special bank entry that parses. It is appended to on each
     * showCardList call.
     */
    public final ArrayList bankIds = new ArrayList<>();
    public ItemIdRequest pageLoader;

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        // onResume calls loadCardList on presenter, and this is the only place in the class that
        // sets it.
        this.presenter = new WithdrawalCardPresenter();
    }

    @Override
    public final void initData() {
        pageLoader = new ItemIdRequest();
        getActivity();
        // Each recycler gets its own layout manager instance, because a RecyclerView layout
        // manager can be attached to only one RecyclerView.
        recycler.setLayoutManager(new XLinearLayoutManager(1));
        getActivity();
        recyclerBanks.setLayoutManager(new XLinearLayoutManager(1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_withdrawal_card;
    }

    @OnClick({R.id.bing_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bing_card:
                startActivity(new Intent(getActivity(), BindCardActivity.class));
                break;
            default:
                break;
        }
    }

    public final void showCardList(AccountResponse response) {
        // The indicator is hidden before the code is checked, so an error response also clears it.
        dismissLoading();
        // Code 0 is treated as success. Any other code shows the server message and leaves both
        // lists as they were.
        if (response.getCode() == 0) {//提现银行列表
            List<BankCard3> cards = response.getData().getResultList();
            BaseRecyclerAdapter recyclerAdapter = new MultiTypeAdapter(R.layout.item_withdrawal_card, 17, getActivity(), cards);
            recycler.setAdapter(recyclerAdapter);
            // Item taps go to an ItemClickHandler that holds this fragment and the same card list
            // the adapter shows.
            recyclerAdapter.itemClickListener = new ItemClickHandler(this,cards);
            //申请提现页面-允许绑定的支付方式
            HashMap<String, Integer> filterBankMap = response.getData().getSpecialBankInfoMap();
            // When the map is null, the cards are still shown, but recyclerBanks keeps its
            // previous adapter and bankNames and bankIds are left unchanged.
            if (filterBankMap == null) return;
            SpecialBankList bankList;
            ArrayList<PayChannelInfo> data = new ArrayList<>();
            bankList = new SpecialBankList();
            for (Map.Entry<String, Integer> entry : filterBankMap.entrySet()) {
                String key = entry.getKey();
                // String.valueOf turns a null map value into "null", which then fails to parse and
                // reaches a catch block below.
                String value = String.valueOf(entry.getValue());
                PayChannelInfo channelBank;
                channelBank = new PayChannelInfo();
                channelBank.setBankName(key);
                try {
                    int intValue = Integer.parseInt(value);
                    channelBank.setBankId(intValue);
                } catch (NumberFormatException e) {
                    Log.e("NumberFormatException", "Unable to parse value as Integer: " + value);
                    // A value that cannot be parsed gets bank id -2. For example, a null entry is
                    // stored as bankName key with bankId -2.
                    channelBank.setBankId(-2);
                }
                data.add(channelBank);
                bankNames.add(key);
                // The value is parsed a second time for bankIds. If it fails, only the log is
                // written and no id is added, while bankNames has already taken the name.
                try {
                    int intValue = Integer.parseInt(value);
                    bankIds.add(intValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Log.e("NumberFormatException", "Unable to parse value as Integer: " + value);
                }
            }
            bankList.setSpecialBanks(data);
            // The bank adapter reads the PayChannelInfo list back from bankList, in the order the
            // map was iterated.
            BaseRecyclerAdapter recyclerAdapterBank = new LotteryAdapter(R.layout.item_card_banks, 19, bankList.getSpecialBanks());
            recyclerBanks.setAdapter(recyclerAdapterBank);
            recyclerAdapterBank.itemClickListener = new ActionDispatcher(5, this);
        } else {
            ToastHelper.showDefault(response.getMsg());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from BindCardActivity requests the card list
        // again.
        presenter.loadCardList();
        // showCardList dismisses this indicator.
        showLoading();
    }
}
