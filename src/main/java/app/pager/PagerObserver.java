/*
 * Observes the data set of the pager's current adapter and keeps the indicator and the selection
 * in step with it. PagerAdapterBinder calls bindAdapter whenever the ViewPager's adapter changes.
 * bindAdapter unregisters from the previous adapter, holds the new one only through a
 * WeakReference, registers, and calls onChanged at once so the indicator matches the new data.
 * onChanged casts the owner to RoomPagerController, so it works only when the owning
 * PagerIndicatorBase is that subclass.
 */
package app.pager;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.sd.lib.indicator.group.impl.LinearIndicatorGroup;

import java.lang.ref.WeakReference;

import app.indicator.IndicatorHost;

import app.roompager.RoomPagerController;

import androidx.viewpager.widget.PagerAdapter;

public final class PagerObserver extends DataSetObserver {
    /**
     * Holds the bound adapter weakly; if the adapter is collected, get returns null and no
     * unregister is attempted.
     */
    public WeakReference observerRef;
    public final PagerIndicatorBase owner;

    public PagerObserver(PagerIndicatorBase pagerIndicatorBase) {
        this.owner = pagerIndicatorBase;
    }

    // Moves the observer registration from the previously bound adapter to the new one
    public final void bindAdapter(PagerAdapter pagerBindable) {
        WeakReference weakReference = this.observerRef;
        PagerAdapter current = weakReference == null ? null : (PagerAdapter) weakReference.get();
        // Rebinding the same adapter does nothing, so it is never registered twice.
        if (current != pagerBindable) {
            if (current != null) {
                current.unregisterDataSetObserver(this);
            }
            WeakReference newRef = null;
            if (pagerBindable != null) {
                newRef = new WeakReference(pagerBindable);
            }
            this.observerRef = newRef;
            if (pagerBindable != null) {
                pagerBindable.registerDataSetObserver(this);
                // Syncs immediately rather than waiting for the adapter's next
                // notifyDataSetChanged.
                onChanged();
            }
        }
    }

    @Override
    public final void onChanged() {
        RoomPagerController controller = (RoomPagerController) this.owner;
        IndicatorHost indicator = (IndicatorHost) controller.host.indicator;
        int itemCount = controller.getItemCount();
        ((LinearIndicatorGroup) indicator).onDataChanged(itemCount);
        ViewPager viewPager = controller.getViewPager();
        if (viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            // Moves the selection to the pager's current item. For example, with a count of 5,
            // currentItem 2 and selectedIndex 0, item 0 is deselected and item 2 selected; an
            // out-of-range current item leaves the selection unchanged.
            if (currentItem >= 0 && currentItem < controller.getItemCount()) {
                controller.setItemSelected(controller.selectedIndex, false);
                controller.setItemSelected(currentItem, true);
                controller.selectedIndex = currentItem;
            }
        }
    }

    @Override
    public final void onInvalidated() {
        // Invalidation changes no state; only onChanged resyncs.
        this.owner.getClass();
    }
}
