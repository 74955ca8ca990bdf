package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.TabLayoutScroll;

import app.tab.TabPagerAdapter;
import tablayout.ScrollTabAdapter;

/**
 * The tab strip adapter that {@link TabMediatorBuilder} puts on a {@link TabLayoutScroll} to link it
 * with a pager: callers add the tab titles to {@link #items} and notify it.
 */
public class TabMediator extends ScrollTabAdapter {
    /**
     * Adds nothing; all the linking of strip and pager is in ScrollTabAdapter.
     */
    public TabMediator(TabLayoutScroll tabLayout, ViewPager2 pager, TabPagerAdapter pageAdapter) {
        super(tabLayout, pager, pageAdapter);
    }
}
