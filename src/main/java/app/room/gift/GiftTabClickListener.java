/*
 * Handles clicks on RoomSendGiftView by tabIndex. Indices 0 to 2 switch among three tabs, 3 opens
 * the recharge screen, 4 acts on the selected item, and any other index calls trySendGift. The
 * flags loadOnStart, isSending and isLoading mark which of the three tabs is active. That marker
 * both blocks re-selecting the current tab and decides what case 4 does. A tab switch makes its
 * button white and bold and the other two gray and normal.
 */
package app.room.gift;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import fdjskt.lmxeye.rnwaqr.R;

import app.model.MountRequest;

import app.core.ToastHelper;

import network.NetworkUtil;

import anim.AnimUtil;

/**
 * Click handler of the send-gift panel; tabIndex selects the action that a click performs.
 */
public final class GiftTabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final RoomSendGiftView owner;

    public GiftTabClickListener(RoomSendGiftView roomSendGiftView, int tabIndex) {
        this.tabIndex = tabIndex;
        this.owner = roomSendGiftView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tabIndex) {
            case 0: {
                // Tab 0 requests page type 1; the 500 ms throttle and the loadOnStart flag stop a
                // repeat request while the tab is already active.
                int action = 1;
                if (!this.owner.clickThrottle.isThrottled(500) && !this.owner.loadOnStart) {
                    this.owner.updateSendButton("送礼", true);
                    this.owner.loadOnStart = true;
                    this.owner.isSending = false;
                    this.owner.isLoading = false;
                    this.owner.giftButton.setTextColor(this.owner.getResources().getColor(R.color.white));
                    this.owner.mountButton.setTextColor(Color.GRAY);
                    this.owner.guardButton.setTextColor(Color.GRAY);
                    this.owner.giftButton.setTypeface(Typeface.defaultFromStyle(1 /*Typeface.BOLD*/));
                    this.owner.mountButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.owner.guardButton.setTypeface(Typeface.defaultFromStyle(0));
                    this.owner.pageIndex = action;
                    MountRequest mountRequest = new MountRequest();
                    mountRequest.setType(this.owner.pageIndex);
                    this.owner.giftPresenter.requestByToken(mountRequest);
                }
                return;
            }
            case 1: {
                // The middle tab has no throttle, only its isSending guard, and it loads the
                // balance instead of sending a typed request.
                if (!this.owner.isSending) {
                    this.owner.updateSendButton("购买", true);
                    this.owner.loadOnStart = false;
                    this.owner.isSending = true;
                    this.owner.isLoading = false;
                    this.owner.giftButton.setTextColor(Color.GRAY);
                    this.owner.mountButton.setTextColor(this.owner.getResources().getColor(R.color.white));
                    this.owner.guardButton.setTextColor(Color.GRAY);
                    this.owner.mountButton.setTypeface(Typeface.defaultFromStyle(1 /*Typeface.BOLD*/));
                    this.owner.giftButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.owner.guardButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.owner.giftPresenter.loadBalance();
                }
                return;
            }
            case 2: {
                // Tab 2 mirrors tab 0 with page type 2 and uses isLoading as its guard.
                int action = 2;
                if (!this.owner.clickThrottle.isThrottled(500) && !this.owner.isLoading) {
                    this.owner.updateSendButton("送礼", true);
                    this.owner.loadOnStart = false;
                    this.owner.isSending = false;
                    this.owner.isLoading = true;
                    this.owner.giftButton.setTextColor(Color.GRAY);
                    this.owner.mountButton.setTextColor(Color.GRAY);
                    this.owner.guardButton.setTextColor(this.owner.getResources().getColor(R.color.white));
                    this.owner.mountButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.owner.giftButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.owner.guardButton.setTypeface(Typeface.defaultFromStyle(1 /*Typeface.BOLD*/));
                    this.owner.pageIndex = action;
                    MountRequest mountRequest = new MountRequest();
                    mountRequest.setType(this.owner.pageIndex);
                    this.owner.giftPresenter.requestByToken(mountRequest);
                }
                return;
            }
            case 3: {
                // A shorter 300 ms throttle guards opening the recharge screen.
                if (!this.owner.clickThrottle.isThrottled(300)) {
                    this.owner.getActivity().startActivity(new Intent(this.owner.getActivity(), RechargeActivity.class));
                }
                return;
            }
            case 4: {
                // Nothing happens until an item is selected.
                if (this.owner.getSelectedGiftModel() == null) {
                    return;
                }
                // In tab 0, a missing network shows a toast and stops. An item whose getIsMuch is
                // 1 switches to the continue-send view and starts a combo through trySendGift; any
                // other item is sent once with sendGift and 0.
                if (this.owner.loadOnStart) {
                    boolean isNetworkConnected = NetworkUtil.isNetworkConnected(this.owner.getActivity());
                    if (!isNetworkConnected) {
                        ToastHelper.showDefault("无网络");
                    }
                    if (!isNetworkConnected) {
                        return;
                    }
                    if (this.owner.getSelectedGiftModel().getIsMuch() == 1) {
                        AnimUtil.hideView(this.owner.sendButton);
                        AnimUtil.showView(this.owner.continueSendView);
                        this.owner.trySendGift();
                    } else {
                        this.owner.sendGift(this.owner.getSelectedGiftModel(), 0);
                    }
                    return;
                }
                // In tab 2 the selected item is sent once directly.
                if (this.owner.isLoading) {
                    this.owner.sendGift(this.owner.getSelectedGiftModel(), 0);
                    return;
                }
                // Otherwise tab 1 is active: mount status 1 or 2 calls requestHistory with the
                // mount id, status 3 calls requestUpdate, and any other status does nothing.
                if (this.owner.selectedGift.getUserMountStatus() == 1) {
                    if (this.owner.selectedGift != null) {
                        MountRequest mountRequest = new MountRequest();
                        mountRequest.setMountId(this.owner.selectedGift.getId());
                        this.owner.giftPresenter.requestHistory(mountRequest);
                    }
                } else if (this.owner.selectedGift.getUserMountStatus() == 2) {
                    if (this.owner.selectedGift != null) {
                        MountRequest mountRequest = new MountRequest();
                        mountRequest.setMountId(this.owner.selectedGift.getId());
                        this.owner.giftPresenter.requestHistory(mountRequest);
                    }
                } else if (this.owner.selectedGift.getUserMountStatus() == 3 && this.owner.selectedGift != null) {
                    MountRequest mountRequest = new MountRequest();
                    mountRequest.setMountId(this.owner.selectedGift.getId());
                    this.owner.giftPresenter.requestUpdate(mountRequest);
                }
                return;
            }
        }
        // Reached only for tabIndex values outside 0 to 4, because every case returns.
        this.owner.trySendGift();
    }
}
