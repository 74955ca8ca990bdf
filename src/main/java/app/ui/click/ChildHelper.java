package app.ui.click;

import android.database.DataSetObserver;

import app.pagerbase.PagerBase;
import app.view3.DividedGridLayout;
import indicator.pager.AbstractPagerIndicator;
import publisher.PagerPublisher;

/**
 * Watches an adapter for a view that builds its children from it; {@link #kind} says which view:
 * 5, a page indicator, which makes its items again for the pager's page count; 6, a divided
 * grid, which takes its children from the adapter again.
 */
public final class ChildHelper extends DataSetObserver {
    public final int kind;
    public final Object owner;

    public ChildHelper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        switch (this.kind) {
            case 5: {
                AbstractPagerIndicator indicator = (AbstractPagerIndicator) this.owner;
                // The page count is read only from a pager publisher backed by a PagerBase;
                // otherwise the indicator is left unchanged.
                if (indicator.eventPublisher instanceof PagerPublisher) {
                    Object pagerBase = ((PagerPublisher) indicator.eventPublisher).pagerBase;
                    if (pagerBase instanceof PagerBase) {
                        indicator.onDataChanged(((PagerBase) pagerBase).getPageCount());
                    }
                }
                break;
            }
            case 6:
                ((DividedGridLayout) this.owner).populateFromAdapter();
                break;
            // Other kinds ignore adapter changes.
            default:
                break;
        }
    }

    @Override
    public void onInvalidated() {
        // Invalidation is handled as a change, so the view rebuilds from the adapter in both
        // cases.
        onChanged();
    }
}
