package tablayout;

import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.TabLayoutScroll;

import app.tab.TabPagerAdapter;

/**
 * Tab adapter of a {@link TabLayoutScroll} linked to a {@link ViewPager2}: the page adapter
 * (in {@link #state}) draws each tab; the pager's page and the selected tab follow each other and
 * the indicator stays under the selected tab.
 */
public class ScrollTabAdapter extends TabAdapter {
    public final TabLayoutScroll tabLayout;
    public final ViewPager2 pager;
    public final TabState state;

    public ScrollTabAdapter(TabLayoutScroll tabLayout, ViewPager2 pager, TabPagerAdapter pageAdapter) {
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.state = new TabState(pageAdapter);
        // Bar width is 20dp, for example 60px at density 3.
        int width = Math.round(20 * tabLayout.getResources().getDisplayMetrics().density);
        // Keeps an indicator already on the view, so the first adapter's width stays.
        if (tabLayout.getIndicatorView().getIndicator() == null) {
            tabLayout.getIndicatorView().setIndicator(new TabIndicator(tabLayout.getIndicatorView(), width));
        }
        // Pager swipes drive selectTab, keeping the strip in step with the page.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    @Override
    protected void bindTab(TabViewHolder holder, String title, boolean selected) {
        this.state.adapter.bindTab(holder, title, selected);
    }

    /** Selects the tab of the page: redraws both tabs, scrolls it into view and moves the bar. */
    public void selectTab(int position) {
        // Ignores positions with no tab, such as a page whose title has not been added.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        int previous = this.selectedPosition;
        this.selectedPosition = position;
        // Only the two changed rows are rebound, so the selected styling moves without a full
        // refresh.
        if (previous != position) {
            notifyItemChanged(previous);
            notifyItemChanged(position);
        }
        this.tabLayout.getHorizontalRecyclerView().smoothScrollToPosition(position);
        TabIndicator indicator = this.tabLayout.getIndicatorView().getIndicator();
        if (indicator != null) {
            indicator.select(position);
            // Null when the tab is off screen; offsetX then stays where it was.
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
                    this.tabLayout.getHorizontalRecyclerView().findViewHolderForAdapterPosition(position);
            if (holder != null) {
                indicator.centreUnder(holder.itemView.getLeft(), holder.itemView.getWidth());
            }
            indicator.indicatorView.invalidate();
        }
        this.state.dirty = true;
    }
}
