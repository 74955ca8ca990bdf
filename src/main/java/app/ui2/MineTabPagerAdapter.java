/*
 * Serves four kinds of tabbed pages from two lists. The type picks the fragment class, which list
 * supplies the titles and which supplies the fragment data. Types 0 to 2 count pages by items, and
 * any other type counts by titles. The two lists swap roles between types: type 0 takes titles
 * from titles and ids from items, while type 1 takes titles from items and ids from titles.
 * Callers must fill each list with the element class that the chosen type casts to.
 */
package app.ui2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeFragment;

import java.io.Serializable;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import app.adapter.TabPagerAdapter;

import app.model6.CategoryItem;

public final class MineTabPagerAdapter extends TabPagerAdapter {
    public final int type;
    public final List items;
    public final List titles;

    @Override
    public final CharSequence getPageTitle(int position) {
        // Types 1 and 2 cast items entries to CharSequence, so for those types items must hold
        // text.
        switch (type) {
            case 0: return (CharSequence) titles.get(position);
            case 1: return (CharSequence) items.get(position);
            case 2: return (CharSequence) items.get(position);
            default: return (CharSequence) titles.get(position);
        }
    }

    @Override
    public final Fragment getItem(int position) {
        switch (type) {
            case 0:
                Fragment fragment0 = new BettingGameFragment();
                Bundle bundle0 = new Bundle();
                // For type 0, items entries must be CategoryItem; the id becomes the fragment's
                // "type" argument.
                bundle0.putString("type", ((CategoryItem) items.get(position)).getId());
                fragment0.setArguments(bundle0);
                return fragment0;
            case 1:
                Fragment fragment1 = new PersonalReportFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", ((CategoryItem) titles.get(position)).getId());
                fragment1.setArguments(bundle1);
                return fragment1;
            case 2:
                Fragment fragment2 = new WashingCadeFragment();
                Bundle bundle2 = new Bundle();
                // For type 2, pages are counted from items but data comes from titles; a position
                // past the end of titles leaves the fragment with no arguments instead of
                // throwing.
                if (position < titles.size()) {
                    bundle2.putSerializable("data", (Serializable) titles.get(position));
                    fragment2.setArguments(bundle2);
                }
                return fragment2;
            default:
                // Default pages get an empty bundle, so every position gets the same kind of
                // fragment with no data.
                Fragment fragment3 = new WashingCadeDetailFragment();
                Bundle bundle3 = new Bundle();
                fragment3.setArguments(bundle3);
                return fragment3;
        }
    }

    @Override
    public final int getCount() {
        switch (type) {
            case 0: return items.size();
            case 1: return items.size();
            case 2: return items.size();
            // Example: with type 3, two titles and five items, the pager shows two pages.
            default: return titles.size();
        }
    }

    public MineTabPagerAdapter(FragmentManager fm, List items, List titles, int type) {
        super(fm);
        this.type = type;
        this.items = items;
        this.titles = titles;
    }
}
