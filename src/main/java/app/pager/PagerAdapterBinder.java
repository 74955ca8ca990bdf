/*
 * Listens for adapter swaps on a ViewPager and passes the new adapter to the owner's PagerObserver
 * so the observer moves its registration to it.
 */
package app.pager;

import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;



public final class PagerAdapterBinder implements ViewPager.OnAdapterChangeListener {
    public final PagerIndicatorBase owner;

    public PagerAdapterBinder(PagerIndicatorBase pagerIndicatorBase) {
        this.owner = pagerIndicatorBase;
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter pagerBindable) {
        // The old adapter is ignored here because PagerObserver tracks its previously bound
        // adapter itself; a null new adapter just unregisters.
        this.owner.observer.bindAdapter(pagerBindable);
    }
}
