/*
 * One click listener drives the four-step bet flow of a LotteryRoomDialog, and kind selects the
 * action for each button. Each step is a separate view, and every navigating branch leaves exactly
 * one of stepOneView to stepFourView visible. Choosing a lottery type stores lotteryTypeIndex and
 * then calls refreshLotteryType. Entering an amount resets the multiple and the lists before step
 * two opens. Confirming builds the bet request from the dialog's current fields and submits it
 * through lotteryPresenter.
 */
package app.lottery2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import java.util.ArrayList;

import app.model7.BettingItem;
import app.model7.LotteryMethod;
import app.model8.BetInfo;
import app.core2.RoomHolder;
import app.toast.ToastUtils;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values above 15 fall to the default branch, which opens step
     * three with type index 0.
     */
    public final int kind;
    public final LotteryRoomDialog owner;

    public ButtonClickListener(LotteryRoomDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        final LotteryRoomDialog dialog = owner;
        switch (kind) {
            case 0:
                dialog.hideKeyboard();
                break;
            case 1:
                // Cases 1, 2 and the default differ only in the index they store, and all three
                // open step three.
                dialog.lotteryTypeIndex = 1;
                dialog.stepOneView.setVisibility(View.GONE);
                dialog.stepTwoView.setVisibility(View.GONE);
                dialog.stepThreeView.setVisibility(View.VISIBLE);
                dialog.stepFourView.setVisibility(View.GONE);
                dialog.refreshLotteryType();
                break;
            case 2:
                dialog.lotteryTypeIndex = 2;
                dialog.stepOneView.setVisibility(View.GONE);
                dialog.stepTwoView.setVisibility(View.GONE);
                dialog.stepThreeView.setVisibility(View.VISIBLE);
                dialog.stepFourView.setVisibility(View.GONE);
                dialog.refreshLotteryType();
                break;
            case 3:
                dialog.lotteryTypeIndex = 0;
                // Type 0 also requests a transfer for this room through the presenter. Types 1 and
                // 2, in cases 4 and 5, only refresh.
                dialog.lotteryRequest.setRoomId(dialog.roomId);
                dialog.lotteryPresenter.submitTransfer(dialog.lotteryRequest);
                dialog.refreshLotteryType();
                break;
            case 4:
                dialog.lotteryTypeIndex = 1;
                dialog.refreshLotteryType();
                break;
            case 5:
                dialog.lotteryTypeIndex = 2;
                dialog.refreshLotteryType();
                break;
            case 6:
                // Cases 6 and 7 both return to step one without touching any bet state. Case 11
                // does the same but calls backToHome first.
                dialog.stepOneView.setVisibility(View.VISIBLE);
                dialog.stepTwoView.setVisibility(View.GONE);
                dialog.stepThreeView.setVisibility(View.GONE);
                dialog.stepFourView.setVisibility(View.GONE);
                break;
            case 7:
                dialog.stepOneView.setVisibility(View.VISIBLE);
                dialog.stepTwoView.setVisibility(View.GONE);
                dialog.stepThreeView.setVisibility(View.GONE);
                dialog.stepFourView.setVisibility(View.GONE);
                break;
            case 8: {
                // Cases 8 and 9 both open the recharge screen from the dialog's activity.
                Context context = dialog.activity;
                context.startActivity(new Intent(context, RechargeActivity.class));
                break;
            }
            case 9: {
                Context context = dialog.activity;
                context.startActivity(new Intent(context, RechargeActivity.class));
                break;
            }
            case 10:
                // Empty or non-numeric text (such as "." once the leading 0 is deleted) asks for an
                // amount and leaves the page, multiple and amount as they were.
                try {
                    dialog.betAmount = Double.parseDouble(dialog.accountEditText.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.show("请输入投注金额");
                    break;
                }
                // A new amount always restarts at multiple 1, and the count-down starts from
                // countdownSeconds before step two is shown.
                dialog.betMultiple = 1;
                dialog.initAccountList();
                dialog.initBettingList();
                dialog.updateBetSummary();
                dialog.startBetCountDown(dialog.countdownSeconds);
                // The issue label changes only once room data has arrived. For example,
                // currentIssue 20 gives "距离20期".
                if (dialog.lotteryRoomData != null) {
                    dialog.issueText.setText("距离" + dialog.currentIssue + "期");
                }
                dialog.hideKeyboard();
                dialog.stepOneView.setVisibility(View.GONE);
                dialog.stepTwoView.setVisibility(View.VISIBLE);
                dialog.stepThreeView.setVisibility(View.GONE);
                dialog.stepFourView.setVisibility(View.GONE);
                break;
            case 11:
                dialog.backToHome();
                dialog.stepOneView.setVisibility(View.VISIBLE);
                dialog.stepTwoView.setVisibility(View.GONE);
                dialog.stepThreeView.setVisibility(View.GONE);
                dialog.stepFourView.setVisibility(View.GONE);
                break;
            case 12:
                // The selected betting ids are joined with "&", so ids 3, 7 and 9 become "3&7&9".
                // extraText starts empty so that the first id gets no separator.
                dialog.extraText = "";
                ArrayList<BettingItem> bettingItems = dialog.bettingList;
                for (BettingItem mItem : bettingItems) {
                    if (dialog.extraText.length() == 0) {
                        dialog.extraText = mItem.getBettingId();
                    } else {
                        dialog.extraText = dialog.extraText + "&" + mItem.getBettingId();
                    }
                }
                // RoomHolder.current must be set at this point, since it is dereferenced without a
                // check.
                dialog.lotteryRequest.setHostRoomId(RoomHolder.current.getRoom_id());
                dialog.lotteryRequest.setRoomNumber(dialog.roomId);
                BetInfo betInfo = dialog.betInfo;
                // A preset betInfo supplies the method id. Otherwise the id comes from the method
                // at selectedTabIndex in the room data. If neither exists, the request keeps
                // whatever method id it already held.
                if (betInfo == null) {
                    if (dialog.lotteryRoomData != null) {
                        dialog.lotteryRequest.setMethodId(((LotteryMethod) dialog.lotteryRoomData
                                .getData().getMethods()
                                .get(dialog.selectedTabIndex)).getId());
                    }
                } else {
                    dialog.lotteryRequest.setMethodId(betInfo.getMethod_id());
                }
                // The amount per bet is the total split evenly across the selected items. For
                // example, totalAmount 30 over 3 items sends 10.
                dialog.lotteryRequest.setAmount(dialog.totalAmount / bettingItems.size());
                dialog.lotteryRequest.setBets(dialog.extraText);
                dialog.lotteryPresenter.submitBet(dialog.lotteryRequest);
                dialog.activity.showLoading();
                break;
            case 13:
                // Cases 13 to 15 select odds tabs 0, 1 and 2 in turn.
                dialog.selectOddsTab(0);
                break;
            case 14:
                dialog.selectOddsTab(1);
                break;
            case 15:
                dialog.selectOddsTab(2);
                break;
            default:
                dialog.lotteryTypeIndex = 0;
                dialog.stepOneView.setVisibility(View.GONE);
                dialog.stepTwoView.setVisibility(View.GONE);
                dialog.stepThreeView.setVisibility(View.VISIBLE);
                dialog.stepFourView.setVisibility(View.GONE);
                dialog.refreshLotteryType();
                break;
        }
    }
}
