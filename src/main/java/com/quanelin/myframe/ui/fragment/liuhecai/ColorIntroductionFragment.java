/*
 * Shows a lottery's drawing times and game introduction in two RecyclerViews. initData reads a
 * serialized GameInfo3 from the "data" argument, takes its two lists and gives each list its own
 * LotteryAdapter and item layout.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import app.ui.callback.BaseMvpFragment;

import app.presenter.BetPresenter;

import app.model6.GameInfo3;

import adapter.rule.LotteryAdapter;

public class ColorIntroductionFragment extends BaseMvpFragment<BetPresenter> {

    @BindView(R.id.gamePlayRecy)
    RecyclerView gamePlayRecy;

    @BindView(R.id.drawingTimeRecy)
    RecyclerView drawingTimeRecy;

    public GameInfo3 lotteryBean;
    public List gameIntroList;
    public List drawingTimeList;

    @Override
    public final void initViews() {
        initInjector();
        presenter=new BetPresenter();
    }

    @Override
    public final void initData() {
        Bundle arguments = getArguments();
        // With no arguments, both lists stay null and neither RecyclerView gets an adapter.
        if (arguments != null) {
            // Precondition: "data" must hold a GameInfo3, as
            // GamePlayDescriptionFragment.createChildFragment stores it. A missing key leaves null
            // here.
            lotteryBean = (GameInfo3) arguments.getSerializable("data");
            drawingTimeList = lotteryBean.getDrawingTime();
            gameIntroList = lotteryBean.getGameintro();
            // The two adapters differ only in item layout and in the int passed second: 5 here, 6
            // for the intro list.
            LotteryAdapter drawingTimeAdapter = new LotteryAdapter(R.layout.item_drawingtime,5, drawingTimeList);
            drawingTimeRecy.setAdapter(drawingTimeAdapter);
            LotteryAdapter gameIntroAdapter = new LotteryAdapter(R.layout.item_gameintro,6,gameIntroList);
            gamePlayRecy.setAdapter(gameIntroAdapter);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_color_introduction;
    }
}
