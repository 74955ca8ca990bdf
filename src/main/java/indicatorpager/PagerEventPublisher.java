package indicatorpager;

import androidx.viewpager.widget.ViewPager;

import app.pager.PagerIndicatorBase;
import publisher.PagerPublisher;

/**
 * Publishes the page events of the given ViewPager to a page indicator; its {@link #pagerBase}
 * is a pager follower that the indicator attaches to the pager.
 */
public final class PagerEventPublisher extends PagerPublisher {
    public PagerEventPublisher(ViewPager viewPager) {
        super(viewPager);
        // The anonymous body adds nothing; it only creates an instance of PagerIndicatorBase.
        this.pagerBase = new PagerIndicatorBase() {
        };
    }
}
