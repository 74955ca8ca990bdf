/*
 * Handles item taps in the betting panel's two chip lists, chosen by the index given at
 * construction. Index 0 treats panel.chipAdapter as a single choice and also sets the panel's
 * current chip amount. Any other index treats panel.chipList inside the chip-choosing dialog as a
 * multi-choice capped at six, and reports each change through BettingPanel.updateSelection. Each
 * path ends by refreshing its own adapter.
 */
package app.betting.ui;

import android.content.res.Resources;
import android.view.View;

import app.live.game.R;

import ui.adapter.ItemClickListener;
import app.model6.ChipStatus;
import app.toast.ToastUtils;

/**
 * Item click handling for the chip lists of the betting panel.
 */
public final class ChipItemListener implements ItemClickListener {
    public final BettingPanel panel;
    public final int index; // 0 for chipAdapter, anything else for betAdapter

    public ChipItemListener(BettingPanel panel, int index) {
        this.panel = panel;
        this.index = index;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (index) {
            case 0:
                // For example, tapping position 2 of six items sets chipAmount to that item's
                // amount and leaves the flags false, false, true, false, false, false.
                panel.chipAmount = ((ChipStatus) panel.chipAdapter.items.get(position)).getChipAmount();
                // Update chip selection flags
                for (int i = 0; i < panel.chipAdapter.items.size(); i++) {
                    if (i == position) {
                        ((ChipStatus) panel.chipAdapter.items.get(i)).setFlag(true);
                    } else {
                        ((ChipStatus) panel.chipAdapter.items.get(i)).setFlag(false);
                    }
                }
                panel.chipAdapter.notifyDataSetChanged();
                break;
            default:
                // Toggle the clicked chip; at most six may be chosen
                for (int i = 0; i < panel.chipList.size(); i++) {
                    if (i == position) {
                        if (panel.chipList.get(i).isFlag()) {
                            panel.chipList.get(i).setFlag(false);
                            // The call passes true when a chip is being unselected and false when
                            // it is being selected.
                            BettingPanel.updateSelection(panel, panel.chipList.get(i).getChipAmount(), true);
                        } else {
                            // A seventh pick is refused: the hint is shown and the method returns
                            // before any flag or the adapter is touched.
                            if (panel.selectedPositions.size() == 6) {
                                ToastUtils.cancel();
                                try {
                                    ToastUtils.cancel();
                                    ToastUtils.show(ToastUtils.toast.getView().getContext().getResources().getText(R.string.video_game_choose_chip_hint));
                                } catch (Resources.NotFoundException e) {
                                    ToastUtils.show(String.valueOf(R.string.video_game_choose_chip_hint));
                                }
                                return;
                            }
                            panel.chipList.get(i).setFlag(true);
                            BettingPanel.updateSelection(panel, panel.chipList.get(i).getChipAmount(), false);
                        }
                    }
                }
                panel.betAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onDataChanged() {
        // Do nothing
    }
}
