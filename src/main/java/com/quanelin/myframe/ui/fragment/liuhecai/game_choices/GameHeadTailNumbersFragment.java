/*
 * Shows the first game group of the supplied list as a titled three-column grid of options, where
 * a tap leaves at most one option selected. initViews reads tabs.get(0) for the title and options,
 * passes the name to the host activity, sets the grid, builds the adapter once and installs a
 * handler that flips selection flags on the list the adapter displays. refresh empties
 * pendingItems and hands that group's options back to the adapter, so it needs initViews to have
 * run and at least one group to exist. onOptionSelected adds or removes an option in the host's
 * selectedBets and has the host recount.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.activity.liuhecai.game_choice.LotteryGameChoiceActivity;

import lottery.client.app.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.callback.BaseMvpFragment;

import base.BaseListFragment;

import app.presenter2.DataPresenter;

import model.lottery.GameGroup;
import model.lottery.GameOption;

import adapter.rule.LotteryAdapter;

public class GameHeadTailNumbersFragment extends BaseListFragment<DataPresenter> {

    public final static int defaultValue = 0;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    public LotteryAdapter adapter;
    public final ArrayList<Integer> pendingItems = new ArrayList<>();
    /**
     * Only element 0 is read; with the no-argument constructor it is empty and initViews returns
     * at once.
     */
    public final List<GameGroup> tabs;

    public GameHeadTailNumbersFragment() {
        this(new ArrayList<>());
    }

    public GameHeadTailNumbersFragment(List<GameGroup> tabs) {
        super();
        this.tabs = tabs;
    }

    @Override
    public final void refresh() {
        pendingItems.clear();
        adapter.setData(tabs.get(0).getGameModels());
    }

    @Override
    public final void createPresenter() {
        BaseMvpFragment.initInjector();
        presenter = new DataPresenter();
    }


    @Override
    public final void initViews() {
        // An empty list leaves the adapter null, which refresh cannot handle.
        if (tabs.isEmpty()) return;
        String gameGroupName = tabs.get(0).getName();
        // The cast of the inherited activity field below throws ClassCastException unless it holds
        // a LotteryGameChoiceActivity.
        tvTitle.setText(gameGroupName);
        ((LotteryGameChoiceActivity) activity).onConsecutiveTypeChanged(gameGroupName);
        // GridLayoutManager extends LinearLayoutManager, so the cast on the next line holds;
        // vertically, rows of three fill left to right, e.g. 10 options make four rows with one
        // cell in the last.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        List<GameOption> gameOptions = tabs.get(0).getGameModels();
        // Built once and reused when the view is rebuilt, keeping its list and flags.
        if (adapter == null) {
            adapter = new LotteryAdapter(gameOptions, 11, 0);
        }
        recyclerView.setAdapter(adapter);
        // Single choice: toggle the tapped option and clear all others
        adapter.onOptionClickListener = (position, item1) -> {
            // With options A, B, C and C selected, tapping A leaves only A true; tapping A again
            // clears everything.
            for (int j = 0; j < gameOptions.size(); j++) {
                if (j == position) {
                    gameOptions.get(position).is_selected = !gameOptions.get(position).is_selected;
                } else {
                    gameOptions.get(j).is_selected = false;
                }
            }
            adapter.setNewData(gameOptions);
        };
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_head_tail_numbers;
    }

    /**
     * A tapped option goes onto the host's bet slip, or comes off it when it is already there;
     * the slip's count and total are then shown again. Outside the bet-slip screen nothing happens.
     */
    public final void onOptionSelected(GameOption option) {
        if (getActivity() instanceof LotteryGameChoiceActivity) {
            LotteryGameChoiceActivity host = (LotteryGameChoiceActivity) getActivity();
            // remove uses equals and returns true only for a present option: the first tap adds
            // it, the next removes it.
            if (!host.selectedBets.remove(option)) {
                host.selectedBets.add(option);
            }
            host.updateTotalBets();
        }
    }
}
