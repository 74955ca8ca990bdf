/*
 * Shows the bet choices of a lottery type in a grid. initData reads a LotteryType from the "type"
 * argument, picks the list background from its codeBased flag, and asks the LiuHeCaiBetPresenter
 * to load the options. setupBetChoices builds a LotteryAdapter over a DataContainer, passing
 * betListener along, and sets the grid width from the same flag. setupBetChoices reads
 * lotteryType, which only initData sets, so it must run after initData.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.os.BaseBundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import app.ui.callback.DispatchListener;
import app.ui.callback.BaseMvpFragment;

import app.lottery.pk10.LiuHeCaiBetPresenter;

import app.lottery3.DataContainer;
import app.lottery3.LotteryType;

import lottery.BaseLotteryBetFragment;

import app.lottery.ui.LotteryAdapter;

public class LiuHeCaiLotteryBetFragment extends BaseLotteryBetFragment {

    @BindView(R.id.betChoices)
    RecyclerView betChoices;

    public LotteryAdapter betAdapter;
    public LotteryType lotteryType;
    public DispatchListener betListener = null;

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        presenter = new LiuHeCaiBetPresenter();
    }

    public final void setupBetChoices(DataContainer betOptions) {
        // codeBased selects item_lhc_code, otherwise item_lhc_code2. The same flag sets the column
        // count below.
        int itemLayout = lotteryType.codeBased ? R.layout.item_lhc_code : R.layout.item_lhc_code2;
        List dataList = betOptions.getItems();
        // betListener is created in initData. Calling this method before initData hands the
        // adapter null.
        betAdapter = new LotteryAdapter(itemLayout, dataList, betOptions, betListener);
        // code-based items use a six-column grid, the others three
        int column = this.lotteryType.codeBased ? 6 : 3;
        // getActivity() is null once the fragment is detached, so this must run while it is
        // attached.
        GridLayoutManager manager = new GridLayoutManager(getActivity().getApplicationContext(), column);
        betChoices.setLayoutManager(manager);
        betChoices.setAdapter(betAdapter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_lottery_bet;
    }

    @Override
    public final void initData() {
        // Created before loadBetOptions runs, so the listener exists by the time the options are
        // handled.
        betListener = new DispatchListener(7, this);
        BaseBundle data = getArguments();
        if (data != null) {
            // Precondition: "type" must hold a LotteryType. It is kept in lotteryType for
            // setupBetChoices.
            lotteryType = (LotteryType) data.get("type");
            // Non-code types get the bg_lottery_bet background, while code-based ones have theirs
            // removed.
            if (!lotteryType.codeBased) {
                betChoices.setBackground(getResources().getDrawable(R.drawable.bg_lottery_bet));
            } else {
                betChoices.setBackground(null);
            }
            ((LiuHeCaiBetPresenter) presenter).loadBetOptions(lotteryType);
        }
    }
}
