/*
 * Debounced click listener bound with an index that forwards the clicked view to
 * USDTFragment.onClick. Case 0 and the default branch make the identical call, so the index does
 * not change the outcome.
 */
package recharge;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import butterknife.internal.DebouncingOnClickListener;

public  final class USDTFragmentClickListener extends DebouncingOnClickListener {
    public final  int index;
    public final USDTFragment fragment;

    public USDTFragmentClickListener(USDTFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.onClick(view);
                break;
            default:
                this.fragment.onClick(view);
                break;
        }
    }
}
