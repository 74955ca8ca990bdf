package listener;

import android.view.View;

import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that the view binding of WithdrawalActivity puts on its clickable views; {@link #index} is the
 * view's place in the binding. Every click goes to {@link WithdrawalActivity#onClick(View)}, which tells the
 * views apart by id. Quick repeated clicks are dropped by {@link DebouncingOnClickListener}.
 */
public final class WithdrawalClickListener extends DebouncingOnClickListener {
    public final WithdrawalActivity target;
    public final int index;

    /**
     * target must not be null, or each click that gets past the debounce throws
     * NullPointerException.
     */
    public WithdrawalClickListener(WithdrawalActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View v) {
        this.target.onClick(v);
    }
}
