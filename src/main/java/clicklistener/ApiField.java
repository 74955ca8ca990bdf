package clicklistener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quanelin.myframe.ui.activity.market.MarketActivity;

/**
 * Click listener that the market screen's view binding puts on each clickable view; clicks are
 * debounced and passed to {@link MarketActivity#onClick(View)}. {@link #index} tells which view
 * it was bound to.
 */
public final class ApiField extends DebouncingOnClickListener {
    public final MarketActivity target;
    public final int index;

    public ApiField(MarketActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        // Runs only past DebouncingOnClickListener's shared flag, so a quick click on any other
        // bound view is dropped.
        target.onClick(view);
    }
}
