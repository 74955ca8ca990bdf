/*
 * Lists the rules for one pay type. initData sends payType as the id of a LotteryIdPageRequest
 * through requestRecords. showRules then either shows the returned items in a vertical list or, on
 * a non-zero code, toasts the response message.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import app.model.LotteryIdPageRequest;

import app.ui.callback.BaseMvpFragment;

import app.core.ToastHelper;

import app.model6.DataListResponse2;
import app.model6.DataItem;

import app.lottery5.LotteryRecordPresenter;

import app.ui.base.HowToPayView;

import adapter.rule.LotteryAdapter;

public class HowToPayFragment extends BaseMvpFragment<LotteryRecordPresenter> implements HowToPayView {

    @BindView(R.id.rule_recycler)
    RecyclerView ruleRecycler;

    public int payType;

    public HowToPayFragment() {
    }

    /**
     * payType comes from this constructor. When the framework recreates the fragment through the
     * no-arg one, payType comes back from the arguments in onCreate.
     */
    public HowToPayFragment(int p) {
        this.payType = p;
        Bundle arguments = new Bundle();
        arguments.putInt("payType", p);
        setArguments(arguments);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are set by the one-argument constructor and kept across re-creation. onCreate
        // precedes view creation, so payType is restored before the view is built, and a missing
        // key reads as 0.
        if (getArguments() != null) {
            payType = getArguments().getInt("payType");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_howtopay;
    }

    @Override
    public final void initViews() {
        initInjector();
        presenter = new LotteryRecordPresenter();
    }

    @Override
    public final void initData() {
        LotteryIdPageRequest params = new LotteryIdPageRequest();
        params.setId(payType);
        ruleRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        presenter.requestRecords(params);
    }

    public final void showRules(DataListResponse2 res) {
        // Success installs a new adapter each time, while a failure leaves any earlier list in
        // place and only shows the message.
        if (res.getCode() == 0) {
            List<DataItem> rules = res.getData();
            LotteryAdapter adapter = new LotteryAdapter(R.layout.item_rule, 3, rules);
            ruleRecycler.setAdapter(adapter);
        } else {
            ToastHelper.showDefault(res.getMsg());
        }

    }


}
