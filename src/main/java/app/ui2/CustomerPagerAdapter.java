/*
 * Builds one customer fragment per entry in a list of type strings for a tabbed pager. Each string
 * serves as both the tab title and the fragment's "type" argument, and every page gets the same
 * clickStatus flag.
 */
package app.ui2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import app.adapter.TabPagerAdapter;

public final class CustomerPagerAdapter extends TabPagerAdapter {
    public final List types;
    public final Boolean clickStatus;

    public CustomerPagerAdapter(FragmentManager fm, ArrayList types, Boolean clickStatus) {
        super(fm);
        this.types = types;
        this.clickStatus = clickStatus;
    }

    @Override
    public final Fragment getItem(int position) {
        // A fresh fragment is made on each call; the list entry must be a String or the cast
        // throws.
        Fragment customerFragment = new CustomerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", (String) types.get(position));
        // clickStatus is a boxed Boolean, so a null value throws here on unboxing.
        bundle.putBoolean("clickStatus", clickStatus);
        customerFragment.setArguments(bundle);
        return customerFragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) types.get(position);
    }

    @Override
    public final int getCount() {
        // The page count follows the list size, so an empty list gives an empty pager.
        return types.size();
    }
}
