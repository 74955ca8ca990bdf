package app.pagerbase;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Base of the helpers bound to a ViewPager (indicators, binders). Knows the pager and the page
 * count of its adapter; {@link #kind} says which helper it is.
 */
public class PagerBase {
    public final int kind;
    public ViewPager viewPager;

    /**
     * kind is fixed at construction, while the pager can be set or replaced at any time.
     */
    public PagerBase(int kind) {
        this.kind = kind;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /** Pages in the pager's adapter, 0 without pager or adapter. */
    public int getPageCount() {
        // The field is read once, so the null check and the use see the same pager.
        ViewPager pager = viewPager;
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        // A missing adapter also gives 0, so callers need no null checks.
        return adapter == null ? 0 : adapter.getCount();
    }
}
