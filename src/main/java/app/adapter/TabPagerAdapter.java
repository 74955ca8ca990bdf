package app.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Base of the app's fragment pager adapters for a {@link androidx.viewpager.widget.ViewPager} with
 * tabs: only the page in front is resumed; subclasses give the pages, titles and count.
 */
public abstract class TabPagerAdapter extends FragmentPagerAdapter {
    public TabPagerAdapter(FragmentManager fm) {
        // With this behaviour only the page in front reaches RESUMED; the others stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
