package listener;

import android.view.View;

import com.quanelin.myframe.ui.activity.withdrawal.BindOkPayActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that the view binding of BindOkPayActivity puts on its clickable views; {@link #index} is the
 * view's place in the binding. Every click goes to {@link BindOkPayActivity#onClick(View)}, which tells the
 * views apart by id. Quick repeated clicks are dropped by {@link DebouncingOnClickListener}.
 */
public final class BindOkPayClickListener extends DebouncingOnClickListener {
    public final BindOkPayActivity target;
    public final int index;

    /**
     * target must not be null, or every click that gets past the debounce throws
     * NullPointerException.
     */
    public BindOkPayClickListener(BindOkPayActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View v) {
        this.target.onClick(v);
    }
}
