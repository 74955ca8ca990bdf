/*
 * Shows the first game group of the supplied list as a titled two-column grid of options and feeds
 * taps to two handlers. An option click flips the selection flags so that at most one option stays
 * selected, while an item click runs the adapter's own item handler and then an
 * ItemClickDispatcher built with this fragment and the group's options. initViews must run before
 * refresh, which reads tabs.get(0) and uses the adapter unchecked. onOptionSelected adds or
 * removes an option in the host's selectedBets and has the host recount.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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

public class GameSpecialTwoSidesFragment extends BaseListFragment<DataPresenter> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    public LotteryAdapter adapter;
    /**
     * Holds the adapter's item handler from before it is wrapped below.
     */
    private app.recycler.ListCallback adapterItemClickListener;
    public final ArrayList<Integer> pendingItems = new ArrayList<>();
    public final List<GameGroup> tabs;


    public GameSpecialTwoSidesFragment() {
        this(new ArrayList<>());
    }

    public GameSpecialTwoSidesFragment(List<GameGroup> tabs) {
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
        // An empty list leaves the adapter null and no handlers installed.
        if (tabs.isEmpty()) return;
        String gameGroupName = tabs.get(0).getName();
        // The next line's cast of the inherited activity field throws ClassCastException unless it
        // holds a LotteryGameChoiceActivity.
        tvTitle.setText(gameGroupName);
        ((LotteryGameChoiceActivity) activity).onConsecutiveTypeChanged(gameGroupName);
        List<GameOption> gameOptions = tabs.get(0).getGameModels();
        if (adapter == null) {
            adapter = new LotteryAdapter(gameOptions, 14, 0);
            // Captured only when the adapter is first built, so a later initViews replaces the
            // wrapper instead of wrapping it again, and each tap still reaches the original
            // handler once.
            adapterItemClickListener = adapter.onItemClickListener;
        }

        final int spanCount = 2;
        // Two columns, vertical, not reversed: 14 options fill seven rows, first pair on top.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Single choice: toggle the tapped option and clear all others
        adapter.onOptionClickListener = (position, item1) -> {
            // With options A, B, C and B selected, tapping C leaves only C true; tapping C again
            // clears all.
            for (int j = 0; j < gameOptions.size(); j++) {
                if (j == position) {
                    gameOptions.get(position).is_selected = !gameOptions.get(position).is_selected;
                } else {
                    gameOptions.get(j).is_selected = false;
                }
            }
            adapter.setNewData(gameOptions);
        };
        // Each tap also goes to the bet slip (ItemClickDispatcher 28: the cell's colour and the
        // host's list of picks), after the flags above.
        final app.recycler.ListCallback flags = adapterItemClickListener;
        // A new dispatcher is made on every initViews, bound to the current group's options list.
        final app.ui.dialog.ItemClickDispatcher slip = new app.ui.dialog.ItemClickDispatcher(28, this, gameOptions);
        adapter.onItemClickListener = (position, view, rows) -> {
            // The adapter's original handler runs first, then the dispatcher, with the same
            // position, view and rows.
            flags.onItemClick(position, view, rows);
            slip.onItemClick(position, view, rows);
        };
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_special_two_sides;
    }

    /**
     * A tapped option goes onto the host's bet slip, or comes off it when it is already there;
     * the slip's count and total are then shown again. Outside the bet-slip screen nothing happens.
     */
    public final void onOptionSelected(GameOption option) {
        if (getActivity() instanceof LotteryGameChoiceActivity) {
            LotteryGameChoiceActivity host = (LotteryGameChoiceActivity) getActivity();
            // remove matches by equals and reports whether the option was present, so alternate
            // taps add and remove it.
            if (!host.selectedBets.remove(option)) {
                host.selectedBets.add(option);
            }
            host.updateTotalBets();
        }
    }
}
