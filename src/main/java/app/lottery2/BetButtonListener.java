/*
 * Routes clicks from the buttons of MarkSixLotteryDialog to actions on that dialog, choosing the
 * action by the mode fixed at construction. The listener reads and changes the host's fields
 * directly: the selected bet items, the amount input, the chip adapter and the panels. Mode 0
 * validates the picks and the amount, then moves to the confirmation panel. Mode 5 builds a
 * BetParam from the same list and hands it to the presenter. The other modes switch panels, reload
 * the lists or open the recharge and record screens.
 */
package app.lottery2;

import android.content.Intent;
import android.view.View;

import app.core2.RoomHolder;
import app.model7.BetSummary;
import app.util.CommonUtils;
import com.quanelin.myframe.bean.liuhecai.parameter.BetParam;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import java.util.ArrayList;

/**
 * 统一按钮点击监听，按 mode 分派
 * 变体: 0=确认投注 1=投注记录 5=提交下注 6/7=充值
 */
public final class BetButtonListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Values 12 and up, and any negative value, fall to the
     * default branch, which shows the issue records.
     */
    public final int mode;
    public final MarkSixLotteryDialog host;

    public BetButtonListener(MarkSixLotteryDialog host, int mode) { this.host = host; this.mode = mode; }

    @Override
    public final void onClick(View v) {
        MarkSixLotteryDialog s = host;
        switch (mode) {
            case 0: {
                ArrayList<BetSummary> items = s.selectedBetItems;
                if (items.isEmpty()) {
                    s.showToast("投注号码选择不正确");
                } else if (!CommonUtils.isExpectedValue(s.selectedPlayName) || items.size() >= s.getPlayCount()) {
                    String amount = s.bettingAccountInput.getText().toString();
                    // The amount must be non-empty and parse to a positive int. "0" is refused
                    // here with the toast in the else branch.
                    if (!amount.isEmpty() && Integer.parseInt(amount) > 0) {
                        for (BetSummary item : items) {
                            // The same input amount is copied onto every selected item before any
                            // of them is displayed.
                            item.setBetAmount(s.bettingAccountInput.getText().toString());
                        }
                        // For a play that passes isExpectedValue, the items collapse into one
                        // combined row. Their infos are joined with " & " (infos "A" and "B" give
                        // "A & B"), the result is stored on the first item, and only that item
                        // goes to the chip adapter.
                        if (CommonUtils.isExpectedValue(s.selectedPlayName)) {
                            StringBuilder builder = new StringBuilder();
                            for (BetSummary item : items) {
                                builder.append(builder.length() > 0 ? " & " : "");
                                builder.append(item.getGameModel().getInfo());
                            }
                            items.get(0).setLanShawBetInfo(builder.toString());
                            ArrayList<BetSummary> temp = new ArrayList<>();
                            temp.add(items.get(0));
                            s.chipAdapter.setNewData(temp);
                        } else {
                            s.chipAdapter.setNewData(items);
                        }
                        // Shows panel two first, then recomputes the summary and rebuilds the
                        // account list from the amounts set above.
                        s.selectLotteryPanel(s.lotteryPanelTwo);
                        s.updateBettingSummary();
                        s.setupBettingAccounts();
                    } else {
                        s.showToast("请输入投注金额");
                        s.bettingAccountInput.requestFocus();
                    }
                } else {
                    s.showToast("当前投注选项不足，请再添加投注选项！");
                }
                break;
            }
            case 1:
                s.showBetRecords();
                break;
            case 2:
                s.selectLotteryPanel(s.lotteryPanelOne);
                break;
            case 3:
                s.selectLotteryPanel(s.lotteryPanelThree);
                break;
            case 4:
                s.refreshLotteryItems();
                s.setupChipList();
                s.selectLotteryPanel(s.lotteryPanelOne);
                s.bettingButton.setSelected(false);
                break;
            case 5: {
                // Submission reuses the same selectedBetItems list that mode 0 filled and priced.
                ArrayList<BetSummary> items = s.selectedBetItems;
                if (items.isEmpty()) {
                    s.showToast("请添加注单");
                } else {
                    s.showLoading();
                    BetParam param = new BetParam();
                    // RoomHolder.current must already be set here.
                    param.setAnchor(RoomHolder.current.getRoom_id());
                    param.setLotteryId(s.lotteryId);
                    // The chip is taken from the first item only. Mode 0 gives every item the same
                    // amount, so one value covers them all.
                    param.setChip(Integer.parseInt(items.get(0).getBetAmount()));
                    StringBuilder builder = new StringBuilder();
                    for (BetSummary item : items) {
                        // Bet ids are joined with "&" and no spaces, so ids 12 and 15 become
                        // "12&15". The method id is also taken from the first item.
                        builder.append(builder.length() > 0 ? "&" : "");
                        builder.append(item.getGameModel().getId());
                    }
                    param.setBetIds(builder.toString());
                    param.setMethodId(!items.isEmpty() ? items.get(0).getGameModel().getMethodId() : null);
                    // The request is only sent from here. The loading indicator shown above stays
                    // visible until the presenter responds.
                    s.presenter.queryParameters(param);
                }
                break;
            }
            // Modes 6 and 7 do the same thing: they start RechargeActivity from the host's
            // context.
            case 6:
                s.context.startActivity(new Intent(s.context, RechargeActivity.class));
                break;
            case 7:
                s.context.startActivity(new Intent(s.context, RechargeActivity.class));
                break;
            case 8:
                s.selectLotteryPanel(s.lotteryPanelThree);
                s.showGameRules();
                break;
            case 9:
                s.selectLotteryPanel(s.lotteryPanelThree);
                s.showIssueRecords();
                break;
            case 10:
                s.selectLotteryPanel(s.lotteryPanelThree);
                s.showBetRecords();
                break;
            case 11:
                s.showGameRules();
                break;
            default:
                s.showIssueRecords();
                break;
        }
    }

}
