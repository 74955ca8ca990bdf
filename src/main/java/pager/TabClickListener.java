package pager;

import android.view.View;

import com.quanelin.myframe.ui.fragment.live.LiveFragment;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that the view binding of LiveFragment puts on its clickable views; {@link #index} is the
 * view's place in the binding. Every click goes to {@link LiveFragment#onClick(View)}, which tells the
 * views apart by id. Quick repeated clicks are dropped by {@link DebouncingOnClickListener}.
 */
public final class TabClickListener extends DebouncingOnClickListener {
    public final LiveFragment target;
    public final int index;

    public TabClickListener(LiveFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    /**
     * Called only for clicks that get past the debounce, on the main thread.
     */
    @Override
    public void doClick(View v) {
        // Dispatch goes by the clicked view that is passed through.
        this.target.onClick(v);
    }
}
