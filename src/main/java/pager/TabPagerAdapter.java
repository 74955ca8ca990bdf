package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quanelin.myframe.ui.fragment.live.FollowFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FragmentPagerAdapter;
import app.model7.TitleCategory;

/**
 * Fragment pager adapter with tab titles: built from fragments and titles, or from the live
 * categories, one {@link FollowFragment} per category (its "type" argument is the category's
 * classfy, its tab title the category's title).
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments,
                           List<? extends CharSequence> titles) {
        super(fm, fragments, titles);
    }

    /**
     * Fragments and titles are built in the same order from the same list, so tab i's title
     * belongs to page i. An empty list gives no pages, and a null list throws in the loops.
     */
    public TabPagerAdapter(FragmentManager fm, List<TitleCategory> categories) {
        super(fm, fragmentsOf(categories), titlesOf(categories));
    }

    private static List<Fragment> fragmentsOf(List<TitleCategory> categories) {
        List<Fragment> fragments = new ArrayList<>();
        for (TitleCategory category : categories) {
            FollowFragment fragment = new FollowFragment();
            Bundle bundle = new Bundle();
            // The category's classfy goes under "type"; the key must match what FollowFragment
            // reads.
            bundle.putInt("type", category.getClassfy());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        return fragments;
    }

    private static List<String> titlesOf(List<TitleCategory> categories) {
        List<String> titles = new ArrayList<>();
        for (TitleCategory category : categories) {
            // A null title is added as it is.
            titles.add(category.getTitle());
        }
        return titles;
    }
}
