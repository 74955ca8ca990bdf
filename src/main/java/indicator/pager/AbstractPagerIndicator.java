/*
 * Base LinearLayout for a page indicator that links an IndicatorAdapter to a pager-backed
 * EventPublisher. childHelper observes the adapter's observable, and installing an adapter reports
 * the pager's page count to onDataChanged once a publisher is attached. Attaching a publisher
 * makes this view its host and hands it its ViewPager. Detaching first deselects the item for the
 * current page and then clears both links.
 */
package indicator.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sd.lib.indicator.group.impl.LinearIndicatorGroup;

import java.lang.ref.WeakReference;

import adapter.IndicatorAdapter;

import event.EventPublisher;
import app.indicator.IndicatorHost;

import app.ui.click.ChildHelper;

import image.ImageIndicatorItem;

import item.IndicatorItem;

import app.pagerbase.PagerBase;

import publisher.PagerPublisher;

import app.detail.tag.DetailTag;

public abstract class AbstractPagerIndicator extends LinearLayout implements IndicatorView, IndicatorHost {
    public IndicatorAdapter adapter;
    public EventPublisher eventPublisher;
    public SelectChangeCallback selectChangeCallback;

    /**
     * Registered on the current adapter's observable and unregistered when the adapter is
     * replaced.
     */
    public final ChildHelper childHelper = new ChildHelper(5, this);

    public AbstractPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No publisher exists yet, so this default adapter triggers no onDataChanged call.
        setAdapter(new IndicatorFactory(this, 0));
    }

    public abstract void onDataChanged(int count);

    @Override
    public void setAdapter(IndicatorAdapter value) {
        // Passing the same adapter does nothing; replacing it moves the observer registration from
        // the old observable to the new one.
        if (adapter != value) {
            if (adapter != null) {
                adapter.observable.unregisterObserver(childHelper);
            }

            adapter = value;

            if (adapter != null) {
                adapter.observable.registerObserver(childHelper);
            }

            // The count comes from the publisher's pager base, so nothing is reported while no
            // publisher is set.
            if (eventPublisher != null) {
                onDataChanged(((PagerBase) ((PagerPublisher) eventPublisher).pagerBase).getPageCount());
            }
        }
    }

    @Override
    public void setEventPublisher(EventPublisher value) {
        if (eventPublisher != value) {
            if (eventPublisher != null) {
                // deselect the item of the pager's current page before detaching
                EventPublisher current = getEventPublisher();
                if (current != null) {
                    ViewPager pager = ((PagerBase) ((PagerPublisher) current).pagerBase).getViewPager();
                    int currentItem;
                    if (pager != null) {
                        currentItem = pager.getCurrentItem();
                    } else {
                        // -1 marks a missing ViewPager, so no item is deselected.
                        currentItem = -1;
                    }
                    if (currentItem >= 0) {
                        // These casts require this view to be a LinearIndicatorGroup whose items
                        // are ImageIndicatorItems.
                        IndicatorItem item = ((LinearIndicatorGroup) this).getIndicator(currentItem);
                        if (item != null) {
                            ((ImageIndicatorItem) item).onSelectChanged(false);
                        }
                    }
                }
                // The old publisher loses its ViewPager and host link before the new one is
                // attached.
                PagerPublisher oldPublisher = (PagerPublisher) eventPublisher;
                ((PagerBase) oldPublisher.pagerBase).setViewPager(null);
                oldPublisher.host = null;
            }

            eventPublisher = value;

            if (eventPublisher != null) {
                PagerPublisher newPublisher = (PagerPublisher) eventPublisher;
                // The ViewPager comes from a weak reference and is null if that reference has been
                // cleared.
                newPublisher.host = this;
                ((PagerBase) newPublisher.pagerBase).setViewPager((ViewPager) ((WeakReference) newPublisher.pagerReference).get());
            }
        }
    }

    /**
     * No track is kept: the setter ignores its argument and the getter returns null.
     */
    @Override
    public void setIndicatorTrack(DetailTag detailTag) {
    }

    @Override
    public DetailTag getIndicatorTrack() {
        return null;
    }

    @Override
    public void setSelectChangeCallback(SelectChangeCallback callback) {
        this.selectChangeCallback = callback;
    }

    public IndicatorAdapter getAdapter() {
        return adapter;
    }

    public EventPublisher getEventPublisher() {
        return eventPublisher;
    }
}
