/*
 * Supplies a two-page fragment pager for the guard screen: page 0 is a FragmentOpenGuard built
 * from the activity's silverList and page 1 one built from its goldList, each also given its page
 * position.
 */
package app.room.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quanelin.myframe.ui.activity.room.OpenGuardActivity;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;

import androidx.fragment.app.FragmentManager;

public final class OpenGuardPagerAdapter extends FragmentPagerAdapter {

    public final OpenGuardActivity activity;

    public OpenGuardPagerAdapter(OpenGuardActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final Fragment getItem(int position) {
        // Any position other than 0 gets goldList; getCount keeps positions to 0 and 1.
        return position == 0 ?
                FragmentOpenGuard.newInstance(activity.silverList, position) :
                FragmentOpenGuard.newInstance(activity.goldList, position);
    }
}
