/*
 * Forwards debounced clicks to a SkinFragment. Both switch branches call the same onClick, so the
 * type stored at construction does not change what a click does.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quanelin.myframe.ui.fragment.room.wheel.SkinFragment;

public final class SkinClickListener extends DebouncingOnClickListener {
    public final int type;
    public final SkinFragment fragment;

    public SkinClickListener(SkinFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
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
