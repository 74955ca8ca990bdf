package listener;

import android.view.View;

import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that the view bindings of WashingCodeActivity, BuyCoinActivity, SellCoinActivity put on their clickable views;
 * {@link #index} is the view's place in the binding. A click goes to the screen's
 * {@code onClick(View)}, which tells the views apart by id. Quick repeated clicks are dropped by
 * {@link DebouncingOnClickListener}.
 */
public final class ActivityClickListener extends DebouncingOnClickListener {
    /**
     * Typed as Object so one listener class serves several screens; only the three checked types
     * are handled.
     */
    public final Object target;
    public final int index;

    public ActivityClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View v) {
        // Types are tested in order, so a screen that extends an earlier one goes to the earlier
        // branch.
        if (this.target instanceof WashingCodeActivity) {
            ((WashingCodeActivity) this.target).onClick(v);
        } else if (this.target instanceof BuyCoinActivity) {
            ((BuyCoinActivity) this.target).onClick(v);
        } else if (this.target instanceof SellCoinActivity) {
            ((SellCoinActivity) this.target).onClick(v);
        } else {
            // Any other target is a wiring error and fails on its first click rather than dropping
            // it silently.
            throw new IllegalStateException("No click handler for " + this.target.getClass().getName());
        }
    }
}
