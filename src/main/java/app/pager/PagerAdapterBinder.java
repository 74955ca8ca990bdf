package app.pager;

import androidx.viewpager.widget.ViewPager;

import app.pagerview.PagerBindable;

import app.pagerview.PagerSource;

public final class PagerAdapterBinder implements PagerSource {
    public final PagerIndicatorBase owner;

    public PagerAdapterBinder(PagerIndicatorBase pagerIndicatorBase) {
        this.owner = pagerIndicatorBase;
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerBindable pagerBindable) {
        this.owner.observer.bindAdapter(pagerBindable);
    }
}
