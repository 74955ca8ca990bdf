/*
 * Passes a click on a betting-game view to the fragment's onClick, but only the clicks that Butter
 * Knife's debouncing base class lets through, so rapid repeat taps are dropped.
 */
package app.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;

public final class BettingGameClickListener extends DebouncingOnClickListener {
    public final int caseId;
    public final BettingGameFragment fragment;

    public BettingGameClickListener(BettingGameFragment bettingGameFragment, int i) {
        this.caseId = i;
        this.fragment = bettingGameFragment;
    }

    @Override
    public final void doClick(View view) {
        // Case 0 and the default both call onClick with the same view, so caseId does not change
        // what happens.
        switch (this.caseId) {
            case 0:
                this.fragment.onClick(view);
                return;
            default:
                this.fragment.onClick(view);
                return;
        }
    }
}
