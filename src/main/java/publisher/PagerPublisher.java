package publisher;

import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;

import event.EventPublisher;

/**
 * Publishes a ViewPager's page events to the indicator view it is set on ({@link #host}).
 * {@link #pagerBase} follows the pager; the pager itself is only weakly held.
 */
public abstract class PagerPublisher implements EventPublisher {
    /**
     * Weak, so the publisher does not keep the pager alive; get() returns null once it is
     * collected.
     */
    public final WeakReference<ViewPager> pagerReference;
    public Object pagerBase;
    /** The indicator view this publisher reports to, or null while detached. */
    public Object host;

    protected PagerPublisher(ViewPager viewPager) {
        this.pagerReference = new WeakReference<>(viewPager);
    }
}
