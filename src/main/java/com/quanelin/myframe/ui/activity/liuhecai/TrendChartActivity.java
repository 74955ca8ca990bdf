/*
 * Trend-chart screen offering three chart types. initPresenter creates the presenters and points
 * betTypes at chartTypes. initData makes the status bar transparent, wires the header's close
 * action and the arrow toggle through TrendChartAction, and passes the recycler, container, arrow
 * and dim layer to bindActions along with TrendFragment. A tap on the dim layer always collapses
 * the panel.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.liuhecai.TrendFragment;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import app.fragment.AbstractBetFragment;
import app.util.CommonUtils;
import app.presenter2.DataPresenter;
import app.update.UpdatePresenter;
import app.lottery3.LotteryType;
import app.betting.ui.CallbackClickListener;
import app.ui.callback.BaseMvpActivity;

import app.frame.res.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 走势图
 */
public class TrendChartActivity extends AbstractBetFragment {

    /**
     * Action id that TrendChartAction maps to finishing this activity; id 1 toggles the panel
     * instead.
     */
    public static final int ACTION_CLOSE = 0;

    @BindView(R.id.chooseActionRecycler)
    RecyclerView chooseActionRecycler;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @BindView(R.id.mainDim)
    View mainDim;
    @BindView(R.id.toolBarBg)
    LiuhecaiHeader toolBarBg;

    /**
     * This order is the order handed to betTypes.
     */
    public final ArrayList<LotteryType> chartTypes = new ArrayList<>(Arrays.asList(
            LotteryType.BASIC_TREND,
            LotteryType.CHINESE_ZODIAC,
            LotteryType.COLOR_WAVE
    ));


    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new DataPresenter();
        extraPresenter = new UpdatePresenter();
        // Shares the same list object, so later changes to chartTypes also show through betTypes.
        betTypes = chartTypes;
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);

        toolBarBg.setActionListener(new TrendChartAction(this, ACTION_CLOSE));
        toolBarBg.setMode(3);

        // The arrow opens the panel when it is hidden and closes it when it is shown.
        toolBarBg.imgArrow.setOnClickListener(new CallbackClickListener(new TrendChartAction(this, 1), 0));

        bindActions(chooseActionRecycler, frameLayout, toolBarBg.getimgArrow(), mainDim, TrendFragment.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_trend_chart;
    }

    @OnClick({R.id.mainDim})
    public void OnClick(View view) {
        // Only the dim layer is handled here, and a tap on it collapses the panel rather than
        // toggling it.
        switch (view.getId()) {

            case R.id.mainDim:
                setExpanded(false);
                break;
        }
    }

}
