/*
 * Game-play description screen built on the AbstractBetFragment selection logic. initPresenter
 * sets a DataPresenter, an UpdatePresenter and the twelve lottery types as betTypes. initData
 * passes the recycler, content frame, header arrow image and dim overlay to bindActions, along
 * with GamePlayDescriptionFragment. Tapping the dim overlay calls setExpanded(false).
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayDescriptionFragment;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import app.main.res.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.fragment.AbstractBetFragment;

import app.ui.callback.BaseMvpActivity;

import app.util.CommonUtils;

import app.presenter2.DataPresenter;

import app.update.UpdatePresenter;

import app.lottery3.LotteryType;

import app.betting.ui.CallbackClickListener;

/**
 * 玩法说明
 */
public class GamePlayDescriptionActivity extends AbstractBetFragment {
    public static final int initialIndex = 0;

    @BindView(R.id.mainDim)
    View mainDim;
    @BindView(R.id.toolBarBg)
    LiuhecaiHeader toolBarBg;
    @BindView(R.id.chooseActionRecycler)
    RecyclerView chooseActionRecycler;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Wrapped in a new ArrayList because the list from Arrays.asList alone has a fixed size. This
     * order of the twelve types is the order betTypes receives.
     */
    public final ArrayList<LotteryType> gamePlayTypes = new ArrayList<>(Arrays.asList(LotteryType.EVERY_COLOR,
            LotteryType.FAST_3,
            LotteryType.CHOOSE_11_5,
            LotteryType.LOW_FREQUENCY_COLOR,
            LotteryType.PK10,
            LotteryType.PCBALLS,
            LotteryType.MARK_SIX,
            LotteryType.PK_NIU_NIU,
            LotteryType.SHIN_NIU_NIU,
            LotteryType.PK_FEN,
            LotteryType.HOURLY_SHARE,
            LotteryType.CHOOSE_39_5));


    @OnClick({R.id.mainDim})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mainDim:
                // The overlay tapped here is the same view handed to bindActions as the dim view.
                setExpanded(false);
                break;
        }

    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_gameplayer;
    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new DataPresenter();
        extraPresenter = new UpdatePresenter();
        // betTypes refers to this same list, not a copy, so any later change to gamePlayTypes also
        // shows through betTypes.
        betTypes = gamePlayTypes;
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        toolBarBg.setActionListener(new HeaderAction(this, 0));
        toolBarBg.setHeaderType(2);
        final HeaderAction toggleAction = new HeaderAction(this, 1);
        // Arrow clicks go through CallbackClickListener to the HeaderAction built with index 1.
        // This is a separate action from the index-0 one set on the header itself.
        toolBarBg.arrowView.setOnClickListener(new CallbackClickListener(toggleAction, 0));
        bindActions(chooseActionRecycler, frameLayout, toolBarBg.getimgArrow(), mainDim, GamePlayDescriptionFragment.class);
    }
}
