package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.liuhecai.game_choice.LotteryGameChoiceActivity;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import adapter.rule.LotteryAdapter;
import app.presenter2.DataPresenter;
import base.BaseListFragment;
import model.lottery.GameOption;
import recycler.BaseRecyclerAdapter;

/**
 * One tab of the "正两面" play: the options of one regular number in a two-column grid. Each tap
 * toggles the option; {@link #items} holds the adapter positions picked, and the picked options are
 * kept in the bet slip's selection.
 */
public class BothSidesTabContentFragment extends BaseListFragment<DataPresenter> {
    public RecyclerView recyclerView;
    public LotteryAdapter adapter;
    /** Adapter positions of the picked options, as Integer objects. */
    public final ArrayList<Integer> items = new ArrayList<>();
    public final List<GameOption> options;

    public BothSidesTabContentFragment() {
        this(new ArrayList<>());
    }

    public BothSidesTabContentFragment(List<GameOption> options) {
        super();
        this.options = options;
    }

    @Override
    public final void refresh() {
        items.clear();
        if (adapter != null) adapter.setData(options);
    }

    @Override
    public final void createPresenter() {
        presenter = new DataPresenter();
    }

    @Override
    public final void initViews() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        if (adapter == null) {
            adapter = new LotteryAdapter(options, 14, 0);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((int position, View view, BaseRecyclerAdapter a) -> toggle(position, view));
    }

    /** Picks or drops the option at this position, marking its cell and updating the bet slip. */
    public final void toggle(int position, View view) {
        if (position < 0 || position >= options.size()) return;
        GameOption option = options.get(position);
        boolean picked = !items.contains(position);
        if (picked) {
            items.add(Integer.valueOf(position));
        } else {
            items.remove(Integer.valueOf(position));
        }
        if (view != null) view.setSelected(picked);
        if (activity instanceof LotteryGameChoiceActivity) {
            LotteryGameChoiceActivity host = (LotteryGameChoiceActivity) activity;
            if (picked) {
                host.selectedBets.add(option);
            } else {
                host.selectedBets.remove(option);
            }
            host.updateTotalBets();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_common_one_ball_recyclerview;
    }
}
