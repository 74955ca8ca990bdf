/*
 * Forwards clicks from the mine screen to MineFragment.onClick. Butter Knife's base class calls
 * doClick only for clicks that are not rapid repeats. The listener keeps its fragment and a case
 * number fixed for its whole lifetime.
 */
package app.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quanelin.myframe.ui.fragment.mine.MineFragment;

public final class MineClickListener extends DebouncingOnClickListener {
    /**
     * Chosen for each view when the listener is created; the switch names 0 through 22, and any
     * other value falls to default.
     */
    public final int caseId;
    /**
     * Held as a strong reference, so the fragment stays reachable for as long as any view holds
     * this listener.
     */
    public final MineFragment fragment;

    public MineClickListener(MineFragment mineFragment, int i) {
        this.caseId = i;
        this.fragment = mineFragment;
    }

    @Override
    public final void doClick(View view) {
        // All 23 numbered cases and the default make the same call, so a caseId of 5 and one of 99
        // both end in fragment.onClick(view). The fragment must tell views apart by the view it
        // receives.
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
            case 3:
                this.fragment.onClick(view);
                return;
            case 4:
                this.fragment.onClick(view);
                return;
            case 5:
                this.fragment.onClick(view);
                return;
            case 6:
                this.fragment.onClick(view);
                return;
            case 7:
                this.fragment.onClick(view);
                return;
            case 8:
                this.fragment.onClick(view);
                return;
            case 9:
                this.fragment.onClick(view);
                return;
            case 10:
                this.fragment.onClick(view);
                return;
            case 11:
                this.fragment.onClick(view);
                return;
            case 12:
                this.fragment.onClick(view);
                return;
            case 13:
                this.fragment.onClick(view);
                return;
            case 14:
                this.fragment.onClick(view);
                return;
            case 15:
                this.fragment.onClick(view);
                return;
            case 16:
                this.fragment.onClick(view);
                return;
            case 17:
                this.fragment.onClick(view);
                return;
            case 18:
                this.fragment.onClick(view);
                return;
            case 19:
                this.fragment.onClick(view);
                return;
            case 20:
                this.fragment.onClick(view);
                return;
            case 21:
                this.fragment.onClick(view);
                return;
            case 22:
                this.fragment.onClick(view);
                return;
            default:
                this.fragment.onClick(view);
                return;
        }
    }
}
