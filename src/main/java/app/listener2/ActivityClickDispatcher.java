/*
 * Routes a debounced click to one of many screens' click handlers, picked by an integer fixed at
 * construction. The constructor takes a binder, the screen or fragment object and an index. When
 * the base listener lets a click through, doClick casts the stored target to the class that index
 * stands for and calls its handler. The index and target must agree: a mismatched pair is accepted
 * at construction and only fails with a ClassCastException at click time.
 */
package app.listener2;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import com.quanelin.myframe.ui.activity.extension.ExtensionExampleActivity;
import com.quanelin.myframe.ui.activity.liuhecai.GamePlayDescriptionActivity;
import com.quanelin.myframe.ui.activity.liuhecai.LiuHeiCaiBettingActivity;
import com.quanelin.myframe.ui.activity.liuhecai.TrendChartActivity;
import com.quanelin.myframe.ui.activity.login.CustomerServiceNewActivity;
import com.quanelin.myframe.ui.activity.market.OrderActivity;
import com.quanelin.myframe.ui.activity.market.OrderCustomerActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterNewActivity;
import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;
import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalReportActivity;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;
import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeCustomActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeDetailActivity;
import com.quanelin.myframe.ui.activity.recharge.VIPPayActivity;
import com.quanelin.myframe.ui.activity.room.MuteActivity;
import com.quanelin.myframe.ui.activity.room.OpenGuardActivity;
import com.quanelin.myframe.ui.activity.vip.VipCenterActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeDetailActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeHistoryActivity;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalDetailActivity;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalAliPayFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;

/**
 * All three fields are final and set once in the constructor, so an instance always dispatches to
 * the same handler on the same object.
 */
public final class ActivityClickDispatcher extends DebouncingOnClickListener {
    /**
     * Any int is accepted: 0 to 27 each pick a specific class, and every other value, including
     * negatives and 28 or above, falls to the default branch.
     */
    public final int caseIndex;
    public final Unbinder binder;
    /**
     * Typed as Object so one class can serve many activities and fragments; its real class must
     * match what caseIndex expects, or the cast in doClick throws.
     */
    public final Object target;

    @Override
    public final void doClick(View v) {
        // The case index selects which bound screen's click handler receives the event
        switch (caseIndex) {
            // Most branches call a no-argument onClick and drop v; only cases 1, 3, 19 and the
            // default pass the clicked view on, so only those handlers can tell which view fired.
            case 0: ((ExtensionExampleActivity) target).onClick(); break;
            // Example: caseIndex 1 with a GamePlayDescriptionActivity target calls its OnClick
            // with the view; the same index with any other target throws ClassCastException.
            case 1: ((GamePlayDescriptionActivity) target).OnClick(v); break;
            case 2: ((LiuHeiCaiBettingActivity) target).onClick(); break;
            case 3: ((TrendChartActivity) target).OnClick(v); break;
            case 4: ((CustomerServiceNewActivity) target).onClick(); break;
            case 5: ((OrderActivity) target).onClick(); break;
            case 6: ((OrderCustomerActivity) target).onClick(); break;
            case 7: ((MessageCenterActivity) target).onClick(); break;
            case 8: ((MessageCenterNewActivity) target).onClick(); break;
            case 9: ((BettingRecordActivity) target).onClick(); break;
            case 10: ((FollowAnchorActivity) target).onClick(); break;
            case 11: ((GameBalanceActivity) target).onClick(); break;
            case 12: ((PersonalReportActivity) target).onClick(); break;
            case 13: ((ProblemActivity) target).onClick(); break;
            case 14: ((SafeBoxActivity) target).onClick(); break;
            case 15: ((RechargeCustomActivity) target).onClick(); break;
            case 16: ((RechargeDetailActivity) target).onClick(); break;
            case 17: ((VIPPayActivity) target).onClick(); break;
            case 18: ((MuteActivity) target).onClick(); break;
            case 19: ((OpenGuardActivity) target).onClick(v); break;
            case 20: ((VipCenterActivity) target).onClick(); break;
            case 21: ((WashingCodeDetailActivity) target).onClick(); break;
            case 22: ((WashingCodeHistoryActivity) target).onClick(); break;
            case 23: ((CustomerWebViewActivity) target).onClick(); break;
            case 24: ((WithdrawalDetailActivity) target).onClick(); break;
            case 25: ((HotFragment) target).onClick(); break;
            case 26: ((LotteryDetailListActivity) target).onClick(); break;
            case 27: ((WithdrawalAliPayFragment) target).onClick(); break;
            // Example: caseIndex 28 and caseIndex -1 both land here, so for any index outside 0 to
            // 27 the target must be a WithdrawalCardFragment.
            default: ((WithdrawalCardFragment) target).onClick(v); break;
        }
    }

    /**
     * Callers pass the binder, then the target, then the index, which differs from the order the
     * fields are assigned in.
     */
    public ActivityClickDispatcher(Unbinder binder, Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.binder = binder;
        this.target = target;
    }
}
