package listener;

import android.view.View;

import com.quanelin.myframe.ui.activity.login.LoginActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that the view binding of LoginActivity puts on its clickable views; {@link #index} is the
 * view's place in the binding. Every click goes to {@link LoginActivity#onClick(View)}, which tells the
 * views apart by id. Quick repeated clicks are dropped by {@link DebouncingOnClickListener}.
 */
public final class ViewClickListener extends DebouncingOnClickListener {
    public final LoginActivity target;
    public final int index;

    /**
     * target must not be null, or the first click that gets past the debounce throws
     * NullPointerException.
     */
    public ViewClickListener(LoginActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View v) {
        this.target.onClick(v);
    }
}
