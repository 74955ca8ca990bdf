/*
 * Shows the fragment for a radio tab when it is checked. The checked button's position among the
 * group's children picks a fragment from the activity's list, and switchFragment moves from the
 * current fragment to it.
 */
package app.lottery.ui;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;

public final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final OriginalLotteryActivity activity;

    public TabCheckedListener(OriginalLotteryActivity originalLotteryActivity) {
        this.activity = originalLotteryActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Uses the child position, not the view id, so the buttons must sit in the same order as
        // the fragments list, and the list needs an entry for every button.
        int indexOfChild = radioGroup.indexOfChild(radioGroup.findViewById(i));
        OriginalLotteryActivity originalLotteryActivity = this.activity;
        // A null or empty list passes null as the target fragment.
        Fragment lotteryFragment = originalLotteryActivity.fragments != null && originalLotteryActivity.fragments.size() > 0 ? (Fragment) originalLotteryActivity.fragments.get(indexOfChild) : null;
        originalLotteryActivity.switchFragment(originalLotteryActivity.currentFragment, lotteryFragment);
    }
}
