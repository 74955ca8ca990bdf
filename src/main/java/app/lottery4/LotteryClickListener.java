/*
 * A click listener for the bet fragment whose kind, fixed at construction, picks one of three
 * actions. Kind 0 asks the fragment's presenter for the latest issue, kind 1 closes the bet popup
 * and stops its countdown, and any other kind opens the recharge screen. All shared state is read
 * directly from the fragment's public fields.
 */
package app.lottery4;

import android.view.View;

import app.lottery5.LotteryIssuePresenter;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;

public final class LotteryClickListener implements View.OnClickListener {
    @Override public final void onClick(View v) {

        switch (kind) {
            case 0: {
                int defaultTabIndex = LottertFragment.DEFAULT_INDEX;
                ((LotteryIssuePresenter) fragment.presenter).requestLatestIssue(fragment.betCalculator);
                break;
            }
            case 1: {
                // The popup is dismissed first and the timer is then cancelled so it stops
                // updating a closed popup. The null check covers the case where no timer has been
                // created.
                fragment.betPopup.dismiss();
                // Cancel the countdown timer
                if (fragment.countDownTimer != null) fragment.countDownTimer.cancel();

                break;
            }
            default: {
                // Open the recharge page
                int defaultTabIndex = LottertFragment.DEFAULT_INDEX;
                // The fragment's activity is the launch context, so this branch expects the
                // fragment to be attached when clicked.
                android.content.Intent rechargeIntent = new android.content.Intent(fragment.getActivity(), com.quanelin.myframe.ui.activity.recharge.RechargeActivity.class);
                fragment.startActivity(rechargeIntent);
                break;
            }
        }
    }
    public LotteryClickListener(LottertFragment f, int k) { fragment = f; kind = k; }
    public final LottertFragment fragment;
    public final int kind;
}
