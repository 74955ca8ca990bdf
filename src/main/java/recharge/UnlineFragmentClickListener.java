/*
 * Debounced click listener that hands the clicked view to UnlineFragment.onClick.
 */
package recharge;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;
import butterknife.internal.DebouncingOnClickListener;

public  final  class UnlineFragmentClickListener extends DebouncingOnClickListener {
    public final int index;
    public final UnlineFragment fragment;

    public UnlineFragmentClickListener(UnlineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // Indices 0, 1 and 2 and every other value all reach the same onClick call, so behavior
        // depends only on the view passed, not on the index.
        switch (this.index) {
            case 0:
                this.fragment.onClick(view);
                break;
            case 1:
                this.fragment.onClick(view);
                break;
            case 2:
                this.fragment.onClick(view);
                break;
            default:
                this.fragment.onClick(view);
                break;
        }
    }
}
