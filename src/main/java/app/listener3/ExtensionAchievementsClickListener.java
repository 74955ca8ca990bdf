/*
 * Passes each click that Butter Knife's debouncing allows through to the extension-achievements
 * fragment's onClick, together with a case number fixed when the listener is built.
 */
package app.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;

public final class ExtensionAchievementsClickListener extends DebouncingOnClickListener {
    public final int caseId;
    public final ExtensionAchievementsFragment fragment;

    public ExtensionAchievementsClickListener(ExtensionAchievementsFragment extensionAchievementsFragment, int i) {
        this.caseId = i;
        this.fragment = extensionAchievementsFragment;
    }

    @Override
    public final void doClick(View view) {
        // Case 0 and every other value take the same path, calling onClick with the clicked view.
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
