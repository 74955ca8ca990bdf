/*
 * Sends debounced clicks from views of the VIP-privilege screen to that fragment's onClick,
 * keeping the fragment and a case number from construction.
 */
package app.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;

public final class VipPrivilegeClickListener extends DebouncingOnClickListener {
    public final int caseId;
    public final VipPrivilegeFragment fragment;

    public VipPrivilegeClickListener(VipPrivilegeFragment vipPrivilegeFragment, int i) {
        this.caseId = i;
        this.fragment = vipPrivilegeFragment;
    }

    @Override
    public final void doClick(View view) {
        // Cases 0, 1 and the default all pass the clicked view straight on, so caseId never
        // changes the outcome.
        switch (this.caseId) {
            case 0:
                this.fragment.onClick(view);
                return;
            case 1:
                this.fragment.onClick(view);
                return;
            default:
                this.fragment.onClick(view);
                return;
        }
    }
}
