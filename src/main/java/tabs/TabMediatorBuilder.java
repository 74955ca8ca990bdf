package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.TabLayoutScroll;

import app.tab.TabPagerAdapter;

/**
 * Links a {@link TabLayoutScroll} with a {@link ViewPager2}: {@link #attach} puts the page adapter
 * on the pager and a {@link TabMediator} on the tab strip.
 */
public class TabMediatorBuilder {
    private final TabLayoutScroll tabLayout;
    private final ViewPager2 pager;

    public TabMediatorBuilder(TabLayoutScroll tabLayout, ViewPager2 pager) {
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    public TabMediator attach(TabPagerAdapter pageAdapter) {
        // Sets the pager's adapter first, then builds the mediator whose page callback follows
        // that pager, then installs it on the strip.
        this.pager.setAdapter(pageAdapter);
        TabMediator mediator = new TabMediator(this.tabLayout, this.pager, pageAdapter);
        this.tabLayout.getHorizontalRecyclerView().setAdapter(mediator);
        return mediator;
    }
}
