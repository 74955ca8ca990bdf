/*
 * A debounced click handler that passes each accepted click to the bet fragment's onClick. The
 * kind value picks a switch branch, but both branches make the same call, so every kind behaves
 * the same way.
 */
package app.lottery4;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;

public final class LotteryClickDelegate extends DebouncingOnClickListener {
    /**
     * The debouncing base class calls doClick instead of onClick, so rapid repeat taps are dropped
     * before they reach the fragment.
     */
    @Override public final void doClick(View target) {

        switch (kind) {
            case 0: {
                fragment.onClick(target);
                break;
            }
            default: {
                fragment.onClick(target);
                break;
            }
        }
    }
    public LotteryClickDelegate(LottertFragment f, int k) { super(); fragment = f; kind = k; }
    public final LottertFragment fragment;
    public final int kind;
}
