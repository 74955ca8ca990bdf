package click;

import android.view.View;

import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that the view binding of BindCardActivity puts on its clickable views; {@link #index} is the
 * view's place in the binding. Every click goes to {@link BindCardActivity#onClick(View)}, which tells the
 * views apart by id. Quick repeated clicks are dropped by {@link DebouncingOnClickListener}.
 */
public final class BindCardClickListener extends DebouncingOnClickListener {
    public final BindCardActivity target;
    public final int index;

    public BindCardClickListener(BindCardActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener's enabled flag is shared by all its instances, so a second
        // quick click on any bound view never reaches onClick.
        this.target.onClick(v);
    }
}
