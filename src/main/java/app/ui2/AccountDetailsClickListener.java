/*
 * Forwards each click that the debouncing base lets through, with the clicked view, to the account
 * details activity's onClick, which must tell its views apart by that view alone.
 */
package app.ui2;

import android.view.View;

import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class AccountDetailsClickListener extends DebouncingOnClickListener {
    public final int caseIndex;
    public final AccountDetailsActivity activity;

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }

    public AccountDetailsClickListener(AccountDetailsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }
}
