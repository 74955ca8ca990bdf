/*
 * Sends debounced clicks from views of the self-withdrawal screen to that fragment's onClick,
 * keeping the fragment and a case number from construction.
 */
package app.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

public final class WithdrawalSelfClickListener extends DebouncingOnClickListener {
    public final int caseId;
    public final WithdrawalSelfFragment fragment;

    public WithdrawalSelfClickListener(WithdrawalSelfFragment withdrawalSelfFragment, int i) {
        this.caseId = i;
        this.fragment = withdrawalSelfFragment;
    }

    @Override
    public final void doClick(View view) {
        // Case 0 and the default make the same call, so caseId does not affect the result.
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
