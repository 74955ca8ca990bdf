/*
 * Closes a popup when a view is clicked. The listener holds the popup helper and an int type.
 * Every branch of the switch, including the default for values outside 0 to 8, ends in dismiss, so
 * the popup closes whatever type was given.
 */
package app.ui2;

import android.view.View;

import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;
import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;

import widget.GameVenue;

import app.popup.PopupHelper;

public final class TabClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; 0 to 8 each hit their own case, and every other value shares the
     * default branch.
     */
    public final int type;
    /**
     * The PopupHelper whose dismiss each click calls; it is fixed at construction for the
     * listener's whole life.
     */
    public final PopupHelper listener;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                int i0 = PersonalDataActivity.RESERVED;
                // A second click after dismissal calls dismiss again on the same helper, since
                // this listener keeps no state to stop that.
                listener.dismiss();
                break;
            case 1:
                int i1 = TaskDiscountFragment.DEFAULT_VALUE;
                listener.dismiss();
                break;
            case 2:
                int i2 = MyBetFragment.DEFAULT_INDEX;
                listener.dismiss();
                break;
            case 3:
                int i3 = HotFragment.DEFAULT_FLAG;
                listener.dismiss();
                break;
            case 4:
                int i4 = ExtensionForMeFragment.ZERO;
                listener.dismiss();
                break;
            case 5:
                int i5 = OrderFragment.DEFAULT_TYPE;
                listener.dismiss();
                break;
            case 6:
                int i6 = PersonFragment.DEFAULT_TYPE;
                listener.dismiss();
                break;
            case 7:
                int i7 = USDTFragment.DEFAULT_TYPE;
                listener.dismiss();
                break;
            case 8:
                int i8 = UnlineFragment.DEFAULT_TYPE;
                listener.dismiss();
                break;
            default:
                int i9 = GameVenue.DEFAULT_TAB;
                listener.dismiss();
                break;
        }
    }

    /**
     * Callers pass the helper first and the type second.
     */
    public TabClickListener(PopupHelper listener, int type) {
        this.type = type;
        this.listener = listener;
    }
}
