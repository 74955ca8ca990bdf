/*
 * Shows a supplied list of options as a three-column grid in which each tap flips only the tapped
 * option's flag. initViews builds the adapter once, caches a view per option and redraws after
 * each flip; refresh empties pendingItems and returns the same list to the adapter, so initViews
 * must come first. onOptionSelected adds or removes an option in the host's selectedBets and asks
 * the host to recount its totals.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import lottery.client.app.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.callback.BaseMvpFragment;

import base.BaseListFragment;

import app.presenter2.DataPresenter;

import model.lottery.GameOption;
import com.quanelin.myframe.ui.activity.liuhecai.game_choice.LotteryGameChoiceActivity;

import adapter.rule.LotteryAdapter;

public class OneBallTabContentFragment extends BaseListFragment<DataPresenter> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public LotteryAdapter adapter;
    public final ArrayList<Integer> pendingItems = new ArrayList<>();
    /**
     * Stored by reference; flags flipped here change the caller's option objects too.
     */
    public final List<GameOption> items;


    public OneBallTabContentFragment() {
        this(new ArrayList<>());
    }

    public OneBallTabContentFragment(List<GameOption> items) {
        super();
        this.items = items;
    }

    @Override
    public final void refresh() {
        pendingItems.clear();
        adapter.setData(items);
    }

    @Override
    public final void createPresenter() {
        BaseMvpFragment.initInjector();
        presenter = new DataPresenter();
    }

    @Override
    public final void initViews() {
        if (adapter == null) {
            // Built once and kept across view rebuilds, together with its list.
            adapter = new LotteryAdapter(items, 13);
        }
        final int spanCount = 3;
        // Three columns: 49 options fill 17 rows, the last holding one.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(requireContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemViewCacheSize(items.size());
        // Multiple choice: each tap toggles only the tapped item
        adapter.onOptionClickListener = (position, item) -> {
            // Only the tapped flag changes: with A selected, tapping B gives A and B both
            // selected.
            items.get(position).is_selected = !items.get(position).is_selected;
            adapter.setNewData(items);
        };
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_common_one_ball_recyclerview;
    }

    /**
     * A tapped option goes onto the host's bet slip, or comes off it when it is already there;
     * the slip's count and total are then shown again. Outside the bet-slip screen nothing happens.
     */
    public final void onOptionSelected(GameOption option) {
        if (getActivity() instanceof LotteryGameChoiceActivity) {
            LotteryGameChoiceActivity host = (LotteryGameChoiceActivity) getActivity();
            // remove matches by equals and returns false for an absent option, which is then
            // added.
            if (!host.selectedBets.remove(option)) {
                host.selectedBets.add(option);
            }
            host.updateTotalBets();
        }
    }
}
