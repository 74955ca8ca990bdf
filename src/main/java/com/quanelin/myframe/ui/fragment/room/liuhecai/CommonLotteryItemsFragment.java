/*
 * Shows one lottery play category as a tab strip or a title, above a horizontal grid of bet
 * options, and toggles tapped options in a bet list kept by the dialog behind callback. initData
 * builds the tabs, picks one of three adapters from lotteryType and routes clicks from that
 * adapter to toggleSelection. toggleSelection adds or removes a BetSummary matched by option id,
 * then marks the dialog's betting button selected only while that list has entries. callback must
 * be a MarkSixLotteryDialog, since both methods cast it.
 */
package com.quanelin.myframe.ui.fragment.room.liuhecai;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.ui.callback.BaseMvpFragment;

import app.lottery2.MarkSixLotteryDialog;

import adapter.ChipAdapter;

import app.base.PresenterCallback;

import app.base.ItemClickListener;

import app.tab.TabListener;

import app.model7.BetSummary;

import model.lottery.GameGroup;
import model.lottery.GameOption;

import adapter.rule.LotteryAdapter;

public class CommonLotteryItemsFragment extends BaseMvpFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvLottery)
    RecyclerView rvLottery;

    /**
     * Each group becomes a tab, and group 0 supplies the grid's options, so the list must hold at
     * least one group or get(0) throws.
     */
    public final List<GameGroup> lotteryGroups;
    public static final int DEFAULT_INDEX = 0;
    /**
     * The only constructor sets this to true, so the tab-building branch of initData always runs.
     */
    public final boolean hasTabs;
    /**
     * Selects the group in which toggleSelection looks up a tapped position; it starts at the
     * first group.
     */
    public int tabIndex = DEFAULT_INDEX;
    public final PresenterCallback callback;

    /**
     * Categories listed here get a ChipAdapter, categories in numberTypes get a LotteryAdapter in
     * one mode, and every other category gets a LotteryAdapter in another mode.
     */
    public final List<String> zodiacTypes = Arrays.asList("特肖", "合肖", "平特肖", "平特尾数", "连肖");
    public final List<String> numberTypes = Arrays.asList("特码", "正码1-6", "正码", "自选不中", "连码");

    public LotteryAdapter normalAdapter;
    public ChipAdapter specialAdapter;
    public LotteryAdapter gameAdapter;
    public final ArrayList<String> selectedItems = new ArrayList<>();
    public final String lotteryType;

    public CommonLotteryItemsFragment(List<GameGroup> lotteryGroups, String rightCategory, PresenterCallback callback) {
        this.lotteryGroups = lotteryGroups;
        this.hasTabs = true;
        this.lotteryType = rightCategory;
        this.callback = callback;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        if (hasTabs) {
            for (GameGroup tab : lotteryGroups) {
                // The second argument selects a tab only while none exist yet, so the first group
                // starts selected.
                tabLayout.addTab(tabLayout.newTab().setText(tab.getName()), tabLayout.getTabCount() == 0);
            }
            // A single group is shown as a plain title instead of a one-tab strip; with more
            // groups the strip shows and the dialog is told the first group's name.
            if (tabLayout.getTabCount() == 1) {
                tabLayout.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(lotteryGroups.get(0).getName());
            } else {
                tabLayout.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                // 初始化时通知回调选中的第一个Tab
                String title = lotteryGroups.get(0).getName();
                ((MarkSixLotteryDialog)callback).setSelectedPlay(title);
            }

            tabLayout.addOnTabSelectedListener(new TabListener(4, this));
        }

        // 使用注入的 lotteryType 判断布局方式
        int spanCount=2;
        GridLayoutManager layoutManager;
        // For a horizontal GridLayoutManager the span count is the number of rows, so the options
        // form two rows that scroll sideways.
        layoutManager = new GridLayoutManager(requireContext(),spanCount,RecyclerView.HORIZONTAL,false);

        if (zodiacTypes.contains(lotteryType)) {
            List<GameOption> data = lotteryGroups.get(0).getGameModels();
            specialAdapter = new ChipAdapter(data,2);
            rvLottery.setAdapter(specialAdapter);
        } else if (numberTypes.contains(lotteryType)) {
            List<GameOption> data = lotteryGroups.get(0).getGameModels();
            gameAdapter = new LotteryAdapter(data,22);
            rvLottery.setAdapter(gameAdapter);
        } else {
            // This category alone uses one row. setSpanCount is needed because the manager was
            // already built, so changing the local variable would not affect it.
            if (lotteryType.equals("色波")) {
                // 设置 spanCount
                spanCount=1;
                layoutManager.setSpanCount(spanCount);
            }
            List<GameOption> data = lotteryGroups.get(0).getGameModels();
            normalAdapter = new LotteryAdapter(data,21);
            rvLottery.setAdapter(normalAdapter);
        }

        rvLottery.setLayoutManager(layoutManager);
        // Keeps up to 50 off-screen item views, so scrolling back to them does not rebind them.
        rvLottery.setItemViewCacheSize(50);

        // 创建共享的点击监听器
        ItemClickListener clickListener = (int position) -> {
            toggleSelection(position);
        };

        if (gameAdapter != null) {
            gameAdapter.setOnItemClickListener(clickListener);
        }
        if (specialAdapter != null) {
            specialAdapter.setOnItemClickListener(clickListener);
        }
        if (normalAdapter != null) {
            normalAdapter.setOnItemClickListener(clickListener);
        }
    }

    public final void toggleSelection(int position) {
        // The position must be a valid index into the option list of the group at tabIndex.
        List<GameOption> data = lotteryGroups.get(tabIndex).getGameModels();
        GameOption item = data.get(position);
        BetSummary betItemData = new BetSummary();
        betItemData.setTabName(((MarkSixLotteryDialog)callback).getSelectedPlayName());
        betItemData.setGameModel(item);
        ArrayList<BetSummary> list = ((MarkSixLotteryDialog)callback).getSelectedBetItems();

        boolean isAlreadySelected = false;
        for (BetSummary selectedItem : list) {
            // Options are matched by id with Objects.equals, so two null ids also count as a
            // match.
            if (Objects.equals(selectedItem.getGameModel().getId(), betItemData.getGameModel().getId())) {
                isAlreadySelected = true;
            }
        }

        // Tapping an option that is already listed removes it. Iterator.remove avoids
        // ConcurrentModificationException, and it drops every entry with that id, not just the
        // first.
        if (isAlreadySelected) {
            // 取消选择
            for (Iterator<BetSummary> iterator = list.iterator(); iterator.hasNext(); ) {
                BetSummary selectedItem = iterator.next();
                if (Objects.equals(selectedItem.getGameModel().getId(), betItemData.getGameModel().getId())) {
                    iterator.remove();
                }
            }
        } else {
            // 添加到已选列表
            list.add(betItemData);
        }

        ((MarkSixLotteryDialog)callback).getBettingButton().setSelected(!list.isEmpty());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mark_six_lottery_items;
    }
}
