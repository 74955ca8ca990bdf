/*
 * Shows a supplied list of options in which each tap flips only that option's selection flag, then
 * calls dismissLoading once the list is wired. initViews builds the adapter once, keeps every
 * row's view cached and redraws after each flip; refresh empties pendingItems and passes the same
 * list back, so it needs initViews to have run first.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import lottery.client.app.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.callback.BaseMvpFragment;

import base.BaseListFragment;

import app.presenter2.DataPresenter;

import model.lottery.GameOption;

import adapter.rule.LotteryAdapter;

public class MultipleBallsTabContentFragment extends BaseListFragment<DataPresenter> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public LotteryAdapter adapter = null;
    public final ArrayList<Integer> pendingItems = new ArrayList<>();
    /**
     * Stored by reference, so flags flipped here are seen by whoever passed the list in.
     */
    public final List<GameOption> items;


    public MultipleBallsTabContentFragment() {
        this(new ArrayList<>());
    }

    public MultipleBallsTabContentFragment(List<GameOption> items) {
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
            // Built once and reused across view rebuilds.
            adapter = new LotteryAdapter(items, 12);

        }
        recyclerView.setAdapter(adapter);
        // The cache holds as many off-screen views as there are options, e.g. 49 for 49 options,
        // so scrolling back can reuse them without rebinding.
        recyclerView.setItemViewCacheSize(items.size());
        // Multiple choice: each tap toggles only the tapped item
        adapter.onOptionClickListener = (position, item) -> {
            // With A and C selected, tapping C leaves only A; tapping B then gives A and B.
            items.get(position).is_selected = !items.get(position).is_selected;
            adapter.setNewData(items);
        };
        dismissLoading();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_common_multiple_ball_recyclerview;
    }
}
