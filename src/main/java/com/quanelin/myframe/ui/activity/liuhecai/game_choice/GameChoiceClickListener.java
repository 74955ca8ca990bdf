/*
 * Handles clicks on the game-choice screen, with kind picking the action. A kind of 0 turns the
 * current selection and amount into a saved bet and opens SavedBetsActivity; 1 collapses the
 * screen and closes the menu popup; 2 clears the amount; 3 and 4 show and hide the issue record
 * dialog; 5 and 6 open the betting record and issue record screens; any other value opens the
 * rules screen. All state is read from and written to the activity passed in.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.content.Intent;
import android.view.View;

import app.util.CommonUtils;
import com.quanelin.myframe.bean.liuhecai.parameter.BetParam;
import model.lottery.BetTab;
import model.lottery.GameOption;
import com.quanelin.myframe.ui.activity.liuhecai.LiuhecaiLotteryRulesActivity;

import java.io.Serializable;
import java.util.ArrayList;

public final class GameChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final  LotteryGameChoiceActivity activity;

    public GameChoiceClickListener(LotteryGameChoiceActivity gameChoiceActivity, int i) {
        this.kind = i;
        this.activity = gameChoiceActivity;
    }


    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0: {



                ArrayList<GameOption> selectedItems = activity.selectedBets;

                // Validation runs in order: first an empty selection, then too few options for a
                // method that needs a group of getConsecutiveCount entries, then the amount. Each
                // failure shows a toast and nothing is saved.
                if (selectedItems.isEmpty()) {
                    //没有选择投注号码
                    activity.showToast("投注号码选择不正确");
                } else if (CommonUtils.isExpectedValue(activity.selectedMethod)
                        && selectedItems.size() < activity.getConsecutiveCount()) {
                    activity.showToast("当前投注选项不足，请再添加投注选项！");
                } else {
                    // Empty text, text that does not parse as an int, and zero amounts are rejected here.
                    int chip;
                    try {
                        chip = Integer.parseInt(activity.edtSingleBet.getText().toString());
                    } catch (NumberFormatException e) {
                        chip = 0;
                    }
                    if (chip == 0) {
                        activity.showToast("请输入投注金额");
                        activity.edtSingleBet.requestFocus();
                        return;
                    }

                    // The bet parameter holds the lottery id, the chip amount and the option ids
                    // joined with &, so ids 3 and 7 give 3&7. The method id is taken from the
                    // first selected option.
                    BetParam betParameter = new BetParam();
                    betParameter.setLotteryId(activity.lotteryId);
                    betParameter.setChip(chip);


                    StringBuilder stringBuilder = new StringBuilder();
                    for (GameOption item : selectedItems) {
                        if(stringBuilder.length()>0){
                            stringBuilder.append("&");
                        }
                        stringBuilder.append(item.getId());
                    }
                    betParameter.setBetIds(stringBuilder.toString());
                    betParameter.setMethodId(!selectedItems.isEmpty() ? selectedItems.get(0).getMethodId() : null);

                    BetTab betTab = new BetTab();
                    betTab.setTabName(activity.selectedMethod);
                    betTab.setTitle(activity.selectedConsecutiveType);
                    betTab.setParam(betParameter);
                    betTab.setGroupCount(activity.getConsecutiveCount());


                    // The display text joins option infos with spaced separators.
                    // SavedBetsActivity splits this text on & to count options, so the separator
                    // must keep the & character.
                    stringBuilder = new StringBuilder();
                    for (GameOption item : selectedItems) {
                        if(stringBuilder.length()>0){
                            stringBuilder.append(" & ");
                        }
                        stringBuilder.append(item.getInfo());
                    }

                    betTab.setBetInfo(stringBuilder.toString());

                    // The new tab is appended to the activity's list and the whole list is sent,
                    // so earlier saved bets travel with it. The selection is cleared only after
                    // the launch.
                    activity.selectedItems.add(betTab);


                    Intent savedBetsIntent = new Intent(activity, SavedBetsActivity.class);
                    savedBetsIntent.putExtra("savedBets", (Serializable) activity.selectedItems);
                    savedBetsIntent.putExtra("issueNumber", activity.gameData.getData().getIssuevo().getIssue());
                    savedBetsIntent.putExtra("currentRemainingTime", activity.countdownMillis);
                    savedBetsIntent.putExtra("LOTTERY_ID", activity.lotteryId);
                    savedBetsIntent.putExtra("LOTTERY_NAME", activity.lotteryName);
                    activity.presenter2.launch(savedBetsIntent);
                    activity.clearBets();
                }
                break;
            }
            case 1: {
                activity.setExpanded(false);
                // The null check allows this click before the popup has ever been created.
                if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
                    activity.popupWindow.dismiss();
                }
                break;

            }
            case 2: {
                activity.edtSingleBet.setText("");
                break;
            }

            case 3: {

                activity.dialogLiuhecaiIssueRecord.setVisibility(View.VISIBLE);
                break;
            }

            case 4:{
                activity. dialogLiuhecaiIssueRecord.setVisibility(View.GONE);
                break;
            }

            case 5:{
                Intent bettingRecordIntent = new Intent(activity, BettingRecordActivity.class);
                bettingRecordIntent.putExtra("LOTTERY_ID", activity.lotteryId);
                bettingRecordIntent.putExtra("LOTTERY_NAME", activity.lotteryName);
                activity.startActivity(bettingRecordIntent);
                // Cases 5 and 6 and the default branch are attached only to buttons inside the
                // popup built by MoreMenuAction. The popup therefore exists when they run, and it
                // is closed after the new screen is started.
                activity.	popupWindow.dismiss();
                break;
            }

            case 6:{
                Intent savedintent = new Intent(activity, IssueRecordActivity.class);
                savedintent.putExtra("LOTTERY_ID", activity.lotteryId);
                activity.startActivity(savedintent);
                activity.	popupWindow.dismiss();
                break;
            }

                default: {
                    Intent rulesIntent = new Intent(activity, LiuhecaiLotteryRulesActivity.class);
                    rulesIntent.putExtra("LOTTERY_ID", activity.lotteryId);
                    activity.startActivity(rulesIntent);
                    activity.	popupWindow.dismiss();
                    break;
                }

        }
    }
}
