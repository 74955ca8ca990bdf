package app.room.gift;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import fdjskt.lmxeye.rnwaqr.R;

import app.core.ToastHelper;
import app.model.MountRequest;
import app.model7.MountItem;
import network.NetworkUtil;
import anim.AnimUtil;

/**
 * Click handler of the room gift panel (GiftPanel). The action picks what a click does: 0 gift
 * tab, 1 mount tab, 2 guard tab, 3 recharge, 4 send; any other value sends once more in a
 * continuous send.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final GiftPanel owner;
    public final int action;

    public ClickDispatcher(GiftPanel owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // loadOnCreate marks the gift tab, loadEnabled the mount tab and canSend the guard tab.
        // While a tab is shown, repeated clicks on it do nothing.
        switch (action) {
            case 0:
                // Clicks within the 500 ms throttle window are dropped, as are clicks on the gift
                // tab while it is already shown.
                if (!owner.clickThrottle.isThrottled(500L) && !owner.loadOnCreate) {
                    owner.updateSendButton("送礼", true);
                    selectTab(true, false, false, owner.giftView);
                    // The page number also serves as the list type that requestList sends: 0 for
                    // gifts here, 2 for guards below.
                    owner.selectedPage = 0;
                    requestList(owner.selectedPage);
                }
                return;
            case 1:
                // Unlike the gift and guard tabs, the mount tab has no click throttle; only
                // loadEnabled stops a repeat.
                if (!owner.loadEnabled) {
                    owner.updateSendButton("购买", true);
                    selectTab(false, true, false, owner.mountView);
                    // The mount list comes back through showReplies, which reads loadEnabled.
                    owner.presenter.loadBalance();
                }
                return;
            case 2:
                if (!owner.clickThrottle.isThrottled(500L) && !owner.canSend) {
                    owner.updateSendButton("送礼", true);
                    selectTab(false, false, true, owner.guardView);
                    owner.selectedPage = 2;
                    requestList(owner.selectedPage);
                }
                return;
            case 3:
                if (!owner.clickThrottle.isThrottled(300L)) {
                    owner.getActivity().startActivity(new Intent(owner.getActivity(), RechargeActivity.class));
                }
                return;
            case 4:
                send();
                return;
            default:
                // Any action outside 0 to 4 lands here.
                owner.trySendGift();
        }
    }

    private void send() {
        MountItem gift = owner.getSelectedGiftModel();
        // Nothing is selected: nothing to send on any tab.
        if (gift == null) {
            return;
        }
        // The tab flags are checked gift first, then guard. When neither is set, the click is
        // handled on the mount path. Only the gift tab checks the network.
        if (owner.loadOnCreate) {
            if (!NetworkUtil.isNetworkAvailable(owner.getActivity())) {
                ToastHelper.showDefault("无网络");
                return;
            }
            // A gift that may be sent many times switches to the continuous-send view first.
            if (gift.getIsMuch() == 1) {
                AnimUtil.hideView(owner.sendView);
                AnimUtil.showView(owner.continueSendView);
                owner.trySendGift();
            } else {
                owner.sendGift(gift, 0);
            }
            return;
        }
        if (owner.canSend) {
            owner.sendGift(gift, 0);
            return;
        }
        // Mount tab: status 1 buys, 2 receives and 3 uses the selected mount.
        MountItem mount = owner.selectedGift;
        if (mount == null) {
            return;
        }
        MountRequest request = new MountRequest();
        request.setMountId(mount.getId());
        switch (mount.getUserMountStatus()) {
            case 1:
                owner.presenter.requestHistory(request);
                break;
            case 2:
                owner.presenter.requestDetail(request);
                break;
            case 3:
                owner.presenter.requestUpdate(request);
                break;
            // Any other status sends no request.
            default:
                break;
        }
    }

    /**
     * Each caller passes exactly one flag as true, so afterwards only one tab counts as shown.
     */
    private void selectTab(boolean gift, boolean mount, boolean guard, TextView selected) {
        owner.loadOnCreate = gift;
        owner.loadEnabled = mount;
        owner.canSend = guard;
        TextView[] tabs = {owner.giftView, owner.mountView, owner.guardView};
        for (TextView tab : tabs) {
            // Tabs are matched by reference, so a selected view that is not one of the three
            // leaves all of them grey.
            boolean on = tab == selected;
            tab.setTextColor(on ? owner.getResources().getColor(R.color.white) : Color.GRAY);
            tab.setTypeface(Typeface.defaultFromStyle(on ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    /**
     * The request carries only the type; the mount tab never calls this.
     */
    private void requestList(int type) {
        MountRequest request = new MountRequest();
        request.setType(type);
        owner.presenter.requestByToken(request);
    }
}
