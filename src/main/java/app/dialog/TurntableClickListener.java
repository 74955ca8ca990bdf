/*
 * Passes clicks to a TurntableFragment's onClick once the butterknife base class has filtered out
 * rapid repeats. Every type value takes the same path, since both switch branches make the same
 * call.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quanelin.myframe.ui.fragment.room.wheel.TurntableFragment;

public final class TurntableClickListener extends DebouncingOnClickListener {
    public final int type;
    public final TurntableFragment fragment;

    public TurntableClickListener(TurntableFragment turntableFragment, int i) {
        this.type = i;
        this.fragment = turntableFragment;
    }

    @Override
    public void doClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.onClick(view);
                return;
            default:
                this.fragment.onClick(view);
                return;
        }
    }
}
