package tab;

import androidx.viewpager2.widget.ViewPager2;

import widget.GameVenue;

/**
 * Keeps the game venue's category tabs in step with its pager: the page turned to becomes the
 * selected tab, scrolled into view.
 */
public final class BetPresenter extends ViewPager2.OnPageChangeCallback {
    public final GameVenue venue;

    public BetPresenter(GameVenue venue) {
        this.venue = venue;
    }

    @Override
    public void onPageSelected(int position) {
        GameVenue v = this.venue;
        if (v.selectedTab == position) {
            return;
        }
        v.tabRecycler.smoothScrollToPosition(position);
        v.tabAdapter.setSelectedPosition(position);
        v.tabAdapter.notifyDataSetChanged();
        v.selectedTab = position;
    }
}
