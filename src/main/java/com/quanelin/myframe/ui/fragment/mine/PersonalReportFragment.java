package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import app.core.ToastHelper;
import app.model.GameTimeRequest;
import app.model6.DetailResponse5;
import app.model6.GameStatistics;
import app.presenter3.WithdrawalSelfListPresenter;
import app.ui.adapter.TimeSlotAdapter;
import app.ui.callback.BaseMvpFragment;
import app.ui4.ActionDispatcher;
import app.util.CommonUtils;

/**
 * Personal report, one tab per game type (the "type" argument): the player's totals for that game
 * type (reportGame) over the range picked from today / yesterday / the last month.
 */
public class PersonalReportFragment extends BaseMvpFragment<WithdrawalSelfListPresenter> {
    public RecyclerView recyclerTime;
    public RecyclerView recycler;
    public TextView tvTime;

    /** The range labels, in the order ActionDispatcher maps back to today / yesterday / month. */
    public final List<String> timeList = new ArrayList<>();
    public TimeSlotAdapter adapter;
    public GameTimeRequest reportRequest;
    public TimeSlotAdapter totalsAdapter;
    public final List<String> totals = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_personal_report;
    }

    @Override
    public final void initViews() {
        initInjector();
        presenter = new WithdrawalSelfListPresenter();
        recyclerTime = rootView.findViewById(R.id.recycler_time);
        recycler = rootView.findViewById(R.id.recycler);
        tvTime = rootView.findViewById(R.id.tv_time);
    }

    @Override
    public final void initData() {
        timeList.clear();
        timeList.add(getResources().getString(R.string.jt));
        timeList.add(getResources().getString(R.string.zt));
        timeList.add(getResources().getString(R.string.ygyn));

        reportRequest = new GameTimeRequest();
        String gameType = getArguments() == null ? null : getArguments().getString("type");
        reportRequest.setGameTypeId(gameType);
        reportRequest.setEnumReqTime("today");

        recyclerTime.setLayoutManager(new XLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        adapter = new TimeSlotAdapter(R.layout.item_simple_personal, 2, getActivity(), timeList);
        adapter.setSelectedPosition(0);
        adapter.setOnItemClickListener(new ActionDispatcher(4, this));
        recyclerTime.setAdapter(adapter);
        tvTime.setText(timeList.get(0));

        recycler.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        totalsAdapter = new TimeSlotAdapter(R.layout.item_simple, 2, getActivity(), totals);
        recycler.setAdapter(totalsAdapter);

        ((WithdrawalSelfListPresenter) presenter).loadWithdrawalSelfList(reportRequest);
        showLoading();
    }

    /** The totals of the chosen game type and range. */
    public final void onReportLoaded(DetailResponse5 response) {
        dismissLoading();
        if (adapter != null && adapter.selectedPosition >= 0 && adapter.selectedPosition < timeList.size()) {
            tvTime.setText(timeList.get(adapter.selectedPosition));
        }
        if (response.getCode() != 0) {
            ToastHelper.showDefault(response.getMsg());
            return;
        }
        GameStatistics statistics = response.getData();
        totals.clear();
        if (statistics != null) {
            totals.add("有效投注: " + CommonUtils.formatDecimal(statistics.getTotal_cell_score()));
            totals.add("派彩: " + CommonUtils.formatDecimal(statistics.getTotal_payout()));
            totals.add("盈亏: " + CommonUtils.formatDecimal(statistics.getTotal_profit()));
            totals.add("流水: " + CommonUtils.formatDecimal(statistics.getTotal_revenue()));
        }
        totalsAdapter.replaceData(totals);
    }
}
