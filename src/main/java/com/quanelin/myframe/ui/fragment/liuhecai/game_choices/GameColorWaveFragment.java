/*
 * Shows the first game group of the supplied list as a titled list of options, where a tap leaves
 * at most one option selected. initViews reads tabs.get(0) for the title and the options, passes
 * the group's name to the host activity, builds the adapter once and installs a click handler that
 * flips the selection flags on the same list the adapter displays. refresh empties pendingItems
 * and hands that group's options back to the adapter, so initViews must have created the adapter
 * first. onOptionSelected adds or removes an option in the host's selectedBets and asks the host
 * to recount.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.widget.TextView;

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

public class GameColorWaveFragment extends BaseListFragment<DataPresenter> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    public LotteryAdapter adapter = null;
    /**
     * Only cleared within this class, once per refresh.
     */
    public final ArrayList<Integer> pendingItems = new ArrayList<>();
    /**
     * Only element 0 is read; refresh reads it without a check, so it needs at least one group.
     */
    public final List<GameGroup> tabs;

    public GameColorWaveFragment() {
        this(new ArrayList<>());
    }

    public GameColorWaveFragment(List<GameGroup> tabs) {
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
        // With no groups, nothing is bound, the title keeps its layout text and the adapter stays
        // null.
        if (tabs.isEmpty()) return;
        String gameGroupName = tabs.get(0).getName();
        // The inherited activity field must hold a LotteryGameChoiceActivity, or the cast on the
        // next line throws ClassCastException.
        tvTitle.setText(gameGroupName);
        ((LotteryGameChoiceActivity) activity).onConsecutiveTypeChanged(gameGroupName);
        List<GameOption> gameOptions = tabs.get(0).getGameModels();
        // Kept when the view is rebuilt, so its list and flags survive; only the RecyclerView is
        // new and gets it again below.
        if (adapter == null) {
            adapter = new LotteryAdapter(gameOptions, 10, 0);
        }
        recyclerView.setAdapter(adapter);
        // Single choice: toggle the tapped option and clear all others
        adapter.onOptionClickListener = (position, item1) -> {
            // With options A, B, C and A selected, tapping B leaves only B true; tapping B again
            // leaves all false.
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
        return R.layout.fragment_liuhecai_color_wave;
    }

    /**
     * A tapped option goes onto the host's bet slip, or comes off it when it is already there;
     * the slip's count and total are then shown again. Outside the bet-slip screen nothing happens.
     */
    public final void onOptionSelected(GameOption option) {
        if (getActivity() instanceof LotteryGameChoiceActivity) {
            LotteryGameChoiceActivity host = (LotteryGameChoiceActivity) getActivity();
            // List.remove matches by equals and returns true only if the option was present, so
            // one call both tests and removes.
            if (!host.selectedBets.remove(option)) {
                host.selectedBets.add(option);
            }
            host.updateTotalBets();
        }
    }
}
