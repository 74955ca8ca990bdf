/*
 * Handles tab selection for a lottery option fragment. For kind 4, the chosen tab's group feeds
 * the fragment's adapters and may name the play in the dialog. Unselect and reselect events do
 * nothing.
 */
package app.tab;

import com.google.android.material.tabs.TabLayout;
import com.quanelin.myframe.ui.fragment.room.liuhecai.CommonLotteryItemsFragment;

import java.util.ArrayList;
import java.util.List;

import app.lottery2.MarkSixLotteryDialog;
import model.lottery.GameGroup;
import recycler.BaseRecyclerAdapter;

/**
 * Tab listener of a lottery option list; {@link #kind} 4 is the six-mark option groups: the
 * selected group's options replace the list and its name becomes the dialog's selected play.
 */
public final class TabListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object owner;

    public TabListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only kind 4 has a handler, so for any other kind the owner is never cast.
        if (this.kind != 4) {
            return;
        }
        CommonLotteryItemsFragment fragment = (CommonLotteryItemsFragment) this.owner;
        int position = tab.getPosition();
        // Skips a position outside the loaded groups, for example position 3 when there are 3
        // groups; tabIndex then keeps its old value.
        if (position < 0 || position >= fragment.lotteryGroups.size()) {
            return;
        }
        fragment.tabIndex = position;
        GameGroup group = fragment.lotteryGroups.get(position);
        // One copy is made from the group's options, and that same copy goes to each adapter that
        // is not null.
        List options = new ArrayList(group.getGameModels());
        BaseRecyclerAdapter[] adapters = {fragment.normalAdapter, fragment.specialAdapter, fragment.gameAdapter};
        for (BaseRecyclerAdapter adapter : adapters) {
            if (adapter != null) {
                adapter.setData(options);
            }
        }
        if (fragment.callback instanceof MarkSixLotteryDialog) {
            ((MarkSixLotteryDialog) fragment.callback).setSelectedPlay(group.getName());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
