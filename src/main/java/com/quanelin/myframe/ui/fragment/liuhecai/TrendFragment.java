package com.quanelin.myframe.ui.fragment.liuhecai;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import app.lottery.pk10.TrendPresenter;
import app.lottery3.LotteryType;
import app.model6.SumTotalModel;
import app.model6.TotalCodeModel;
import app.ui.adapter.TimeSlotAdapter;
import app.ui.callback.BaseMvpFragment;

/**
 * One page of the Mark Six trend chart (TrendChartActivity): the "type" argument picks the chart
 * (0 basic trend, 1 zodiac, 2 colour wave). The page lists the sum-total and code-total trends
 * that TrendPresenter hands it, under the chart's name.
 */
public class TrendFragment extends BaseMvpFragment<TrendPresenter> {
    public static final LotteryType[] CHART_TYPES = {
            LotteryType.BASIC_TREND, LotteryType.CHINESE_ZODIAC, LotteryType.COLOR_WAVE
    };

    public RecyclerView recycler;
    public TimeSlotAdapter adapter;
    public final List<String> rows = new ArrayList<>();
    public int chartType;
    public String sumTotal;
    public String totalCode;

    public TrendFragment() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_vip_detail;
    }

    @Override
    public final void initViews() {
        initInjector();
        presenter = new TrendPresenter();
        recycler = rootView.findViewById(R.id.recycler);
    }

    @Override
    public final void initData() {
        chartType = getArguments() == null ? 0 : getArguments().getInt("type", 0);
        if (chartType < 0 || chartType >= CHART_TYPES.length) chartType = 0;
        recycler.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        adapter = new TimeSlotAdapter(R.layout.item_simple, 2, getActivity(), rows);
        recycler.setAdapter(adapter);
        TrendPresenter trendPresenter = (TrendPresenter) presenter;
        trendPresenter.loadSumTotal();
        trendPresenter.loadTotalCode();
    }

    /** The sum-total trend. */
    public final void populateSumTotal(SumTotalModel model) {
        sumTotal = model == null ? null : model.getSampleData();
        showRows();
    }

    /** The code-total trend. */
    public final void populateTotalCode(TotalCodeModel model) {
        totalCode = model == null ? null : model.getSampleData();
        showRows();
    }

    private void showRows() {
        rows.clear();
        rows.add(CHART_TYPES[chartType].label);
        if (sumTotal != null) rows.add(sumTotal);
        if (totalCode != null) rows.add(totalCode);
        if (adapter != null) adapter.replaceData(rows);
    }
}
