/*
 * Passes debounced clicks from views of the safe-into screen to that fragment's onClick, along
 * with a case number set at construction.
 */
package app.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;

public final class SafeIntoClickListener extends DebouncingOnClickListener {
    public final int caseId;
    public final SafeIntoFragment fragment;

    public SafeIntoClickListener(SafeIntoFragment safeIntoFragment, int i) {
        this.caseId = i;
        this.fragment = safeIntoFragment;
    }

    @Override
    public final void doClick(View view) {
        // Case 0 and the default make the same call, so every caseId gives the same result.
        switch (this.caseId) {
            case 0:
                this.fragment.onClick(view);
                return;
            default:
                this.fragment.onClick(view);
                return;
        }
    }
}
