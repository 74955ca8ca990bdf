/*
 * Forwards debounced clicks from views of the extension-for-me screen to that fragment's onClick,
 * holding the fragment and a case number for the listener's whole lifetime.
 */
package app.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;

public final class ExtensionForMeClickListener extends DebouncingOnClickListener {
    public final int caseId;
    public final ExtensionForMeFragment fragment;

    public ExtensionForMeClickListener(ExtensionForMeFragment extensionForMeFragment, int i) {
        this.caseId = i;
        this.fragment = extensionForMeFragment;
    }

    @Override
    public final void doClick(View view) {
        // Cases 0, 1, 2 and the default all pass the same view to onClick, so the fragment must
        // tell the views apart by the view argument, not by caseId.
        switch (this.caseId) {
            case 0:
                this.fragment.onClick(view);
                return;
            case 1:
                this.fragment.onClick(view);
                return;
            case 2:
                this.fragment.onClick(view);
                return;
            default:
                this.fragment.onClick(view);
                return;
        }
    }
}
