/*
 * Handles the clicks of several GiftPanel controls, with the action code picking the branch. Codes
 * 0, 1 and 2 switch the panel between its gift, mount and guard tabs. Each one sets the panel's
 * loadOnCreate, loadEnabled and canSend flags so that exactly one is true, restyles the three tab
 * labels, and empties the adapter before loading. Code 3 opens the recharge screen, and code 4
 * uses those flags to decide what the send button does. Any other code calls trySendGift.
 */
package app.room.gift;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import fdjskt.lmxeye.rnwaqr.R;

import app.core.ToastHelper;
import network.NetworkUtil;
import anim.AnimUtil;
import app.model.MountRequest;

public final class GiftActionClickListener implements View.OnClickListener {

    /**
     * The fixed branch selector; values outside 0 to 4 go to the default branch.
     */
    public final int action;
    public final GiftPanel panel;

    public GiftActionClickListener(GiftPanel panel,int action) {
        this.action = action;
        this.panel= panel;
        // 可以根据 action 的值进行不同的处理
    }

    @Override
    public void onClick(View obj) {

        switch (action) {
            case 0:
                if(panel.clickThrottle.isThrottled(500))
                    return;
                // A true loadOnCreate means the gift tab is already active, so a repeated click
                // does nothing. The mount tab (case 1) guards on loadEnabled in the same way but
                // has no throttle check.
                if(panel.loadOnCreate){
                    return;
                }
                panel.updateSendButton("送礼",true);
                // Action 4 reads these three flags to choose between sending a gift and a mount
                // operation.
                panel.loadOnCreate = true;
                panel.loadEnabled = false;
                panel.canSend = false;
                panel.giftView.setTextColor(panel.getResources().getColor(R.color.white));
                panel.mountView.setTextColor(Color.GRAY);
                panel.guardView.setTextColor(Color.GRAY);
                panel.giftView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                panel.mountView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                panel.guardView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // selectedPage becomes the MountRequest type, 0 here and 2 for the guard tab.
                panel.selectedPage = 0;
                // The list is cleared and refreshed before the request so the previous tab's items
                // do not stay on screen.
                panel.giftAdapter.items.clear();
                panel.giftAdapter.refresh();
                MountRequest mountRequest = new MountRequest();
                mountRequest.setType(panel.selectedPage);
                panel.presenter.requestByToken(mountRequest);
                return;
            case 1:
                if(panel.loadEnabled){
                    return;
                }
                panel.updateSendButton("购买",true);
                panel.loadOnCreate = false;
                panel.loadEnabled = true;
                panel.canSend = false;
                panel.giftView.setTextColor(Color.GRAY);
                panel.mountView.setTextColor(panel.getResources().getColor(R.color.white));
                panel.guardView.setTextColor(Color.GRAY);
                panel.mountView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                panel.giftView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                panel.guardView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                panel.giftAdapter.items.clear();
                panel.giftAdapter.refresh();
                // Unlike cases 0 and 2, this tab leaves selectedPage unchanged and sends no
                // MountRequest. It calls loadBalance instead.
                panel.presenter.loadBalance();
                return;
            case 2:
                if(panel.clickThrottle.isThrottled(500))
                    return;
                // A true canSend means the guard tab is already active.
                if(panel.canSend)
                    return;
                panel.updateSendButton("送礼",true);
                panel.loadOnCreate = false;
                panel.loadEnabled = false;
                panel.canSend = true;
                panel.giftView.setTextColor(Color.GRAY);
                panel.mountView.setTextColor(Color.GRAY);
                panel.guardView.setTextColor(panel.getResources().getColor(R.color.white));
                panel.mountView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                panel.giftView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                panel.guardView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                panel.selectedPage = 2;
                panel.giftAdapter.items.clear();
                panel.giftAdapter.refresh();
                MountRequest mountRequest2 = new MountRequest();
                mountRequest2.setType(panel.selectedPage);
                panel.presenter.requestByToken(mountRequest2);
                return;
            case 3:
                // This button uses a shorter 300 ms throttle window than the tab buttons.
                if(panel.clickThrottle.isThrottled(300))
                    return;
                panel.getActivity().startActivity(new Intent(panel.getActivity(), RechargeActivity.class));
                return;
            case 4:
                // The balance check comes first, so no branch below runs while insufficientBalance
                // is true.
                if(panel.insufficientBalance){
                    ToastHelper.showDefault("余额不足");
                    return;
                }
                if(panel.loadOnCreate){
                    // Only the gift tab checks the network. With no network the toast is shown and
                    // control reaches the return after the if chain.
                    boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(panel.getActivity());
                    if (!isNetworkAvailable) {
                        ToastHelper.showDefault("无网络");
                    }
                    if (isNetworkAvailable) {
                        // A selected model whose getIsMuch() returns 1 takes the continuous-send
                        // path: it shakes the send view, shows continueSendView and calls
                        // trySendGift. Otherwise a single sendGift is made with 0.
                        if(panel.getSelectedGiftModel()!=null&&panel.getSelectedGiftModel().getIsMuch() == 1){
                            AnimUtil.shakeView(panel.sendView);
                            AnimUtil.showView(panel.continueSendView);
                            panel.trySendGift();
                            return;
                        }

                        panel.sendGift(panel.getSelectedGiftModel(), 0);
                        return;
                    }
                }else if(panel.canSend){
                    // The guard tab sends the selected model without a network check.
                    panel.sendGift(panel.getSelectedGiftModel(), 0);
                }else {
                    // In the mount tab, status 1 calls requestDetail, status 2 calls
                    // requestHistory and status 3 calls requestUpdate, each with a MountRequest
                    // carrying the selected gift's id. Any other status does nothing.
                    if(panel.selectedGift.getUserMountStatus()==1){
                        //获取
                        if(panel.selectedGift!=null){
                            MountRequest m = new MountRequest();
                            m.setMountId(panel.selectedGift.getId());
                            panel.presenter.requestDetail(m);
                        }
                    }else{
                        if(panel.selectedGift.getUserMountStatus()==2){
                            //续费
                            if(panel.selectedGift!=null){
                                MountRequest renewRequest = new MountRequest();
                                renewRequest.setMountId(panel.selectedGift.getId());
                                panel.presenter.requestHistory(renewRequest);
                            }
                        }else{
                            //取消
                            if(panel.selectedGift.getUserMountStatus()==3){
                                if(panel.selectedGift!=null) {
                                    MountRequest cancelRequest = new MountRequest();
                                    cancelRequest.setMountId(panel.selectedGift.getId());
                                    panel.presenter.requestUpdate(cancelRequest);
                                }
                            }
                        }
                    }
                }
                return;
            default:
                // Reached only when action is not 0 to 4.
                panel.trySendGift();
                return;
        }
    }


}
