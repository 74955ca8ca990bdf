package app.pager;

/**
 * Told when the page of a pager changes: while it scrolls (page and offset into it), when a page
 * is selected and when the scroll state changes.
 */
public interface PageChangeListener {
    void onPageScrolled(int position, float offset);

    /**
     * Only the new page's position is passed, not the previous one.
     */
    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
