package app.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import tablayout.TabViewHolder;

/**
 * Page adapter of a {@link androidx.viewpager2.widget.ViewPager2} whose tabs are shown by a
 * scrolling tab strip: one page per title in {@link #items}; subclasses make the page fragments
 * and draw the tabs.
 */
public abstract class TabPagerAdapter extends FragmentStateAdapter {
    /**
     * The page count follows this list. After changing it, notify the adapter so ViewPager2's
     * pages match the titles.
     */
    public final ArrayList items = new ArrayList<>();

    public TabPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    /** The fragment of the page. */
    public abstract Fragment getItem(int position);

    /** Shows the title on the tab, styled as selected or not. */
    public abstract void bindTab(TabViewHolder holder, String title, boolean selected);

    @Override
    public Fragment createFragment(int position) {
        // getItem should return a new fragment on each call. FragmentStateAdapter keeps and
        // restores the fragments it is given.
        return getItem(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
