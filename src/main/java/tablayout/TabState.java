package tablayout;

import app.tab.TabPagerAdapter;

/**
 * Scroll state of a tab strip linked to a pager: whether the next move animates, the scroll offset,
 * whether the strip must be redrawn, and the page adapter whose tabs it shows.
 */
public class TabState {
    /**
     * Starts true, so moves animate until something turns it off.
     */
    public boolean animate = true;
    public int offset;
    public boolean dirty;
    public final TabPagerAdapter adapter;

    public TabState(TabPagerAdapter adapter) {
        this.adapter = adapter;
    }
}
