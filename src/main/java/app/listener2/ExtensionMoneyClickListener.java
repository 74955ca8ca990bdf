/*
 * Forwards each click that the debouncing base lets through, along with the clicked view, to the
 * extension money activity's onClick, which must tell its views apart by the view alone.
 */
package app.listener2;

import android.view.View;

import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class ExtensionMoneyClickListener extends DebouncingOnClickListener {
    public final int caseIndex;
    public final ExtensionMoneyActivity activity;

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }

    public ExtensionMoneyClickListener(ExtensionMoneyActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }
}
