/*
 * Serves pages straight from the fragment list and takes each tab title from the same index of the
 * title list; the page count comes from the fragments alone.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments with one tab title each (same order in both lists).
 */
public class FragmentPagerAdapter extends TabPagerAdapter {
    public final List<? extends Fragment> fragments;
    public final List<? extends CharSequence> titles;

    public FragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments,
                                List<? extends CharSequence> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or shorter title list gives a null title instead of an index error, so three
        // fragments with two titles leave the third tab untitled.
        return this.titles != null && position < this.titles.size() ? this.titles.get(position) : null;
    }
}
