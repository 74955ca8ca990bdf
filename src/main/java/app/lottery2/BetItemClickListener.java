/*
 * Routes item clicks from several lists in a LotteryRoomDialog, plus text edits, back into that
 * dialog. classId picks the behaviour: 0 shows one bet record's details, 2 toggles an odds cell in
 * or out of the betting list, 3 selects a single multiple, and any other value wires a delete
 * icon. Each branch reads and writes the dialog's public fields directly, then asks the dialog or
 * its adapters to refresh. Of the text callbacks, only onChange does anything: it re-checks the
 * bet button.
 */
package app.lottery2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.BallNumberAdapter;
import app.model7.BetRecord;
import app.model7.BettingItem;
import app.trackselection.ClickListener;
import app.util.TextChangeListener;
import ui.adapter.ItemClickListener;

public final class BetItemClickListener implements ItemClickListener,TextChangeListener {
    /**
     * Fixed at construction and chooses the branch taken in onItemClick; 1 and any other unlisted
     * value fall to the default branch.
     */
    public final int classId;
    public final LotteryRoomDialog dialog;

    /**
     * The same dialog is shared by every listener instance, so all of them mutate one set of lists
     * and views.
     */
    public BetItemClickListener(LotteryRoomDialog lotteryRoomDialog, int i) {
        this.classId = i;
        this.dialog = lotteryRoomDialog;
    }

    @Override // ui.adapter.ItemClickListener
    public final void onItemClick(View view, int i) {
        switch (this.classId) {
            // Fills the record-detail panel from betRecordList at position i, then switches the
            // dialog to step four.
            case 0:
                LotteryRoomDialog lotteryRoomDialog = (LotteryRoomDialog) this.dialog;
                if (lotteryRoomDialog.lotteryRoomData != null) {
                    lotteryRoomDialog.lotteryNameLabel.setText(lotteryRoomDialog.lotteryRoomData.getData().getBase().getName());
                }
                LotteryRoomDialog lotteryRoomDialog2 = (LotteryRoomDialog) this.dialog;
                // Orientation 0 is horizontal, so the drawn balls appear in a single row.
                lotteryRoomDialog2.lotteryRecycler.setLayoutManager(new LinearLayoutManager(lotteryRoomDialog2.lotteryRecycler.getContext(), 0, false));
                ArrayList arrayList = new ArrayList();
                // A null or empty code yields an adapter over an empty list, so the row shows no
                // balls rather than one blank entry.
                if (((BetRecord) lotteryRoomDialog2.betRecordList.get(i)).getCode() == null || ((BetRecord) lotteryRoomDialog2.betRecordList.get(i)).getCode().length() == 0) {
                    // roomId % 5 gives the adapter a value from 0 to 4 for non-negative ids; for
                    // example, room 12 passes 2.
                    lotteryRoomDialog2.lotteryRecycler.setAdapter(new BallNumberAdapter(lotteryRoomDialog2.roomId % 5, (RoomMainActivity) lotteryRoomDialog2.activity, (List<String>) arrayList));
                } else {
                    // Codes are space separated, so "01 05 09" becomes three balls.
                    lotteryRoomDialog2.lotteryRecycler.setAdapter(new BallNumberAdapter(lotteryRoomDialog2.roomId % 5, (RoomMainActivity) lotteryRoomDialog2.activity, (List<String>) Arrays.asList(((BetRecord) lotteryRoomDialog2.betRecordList.get(i)).getCode().split(" "))));
                }
                lotteryRoomDialog2.analyseText.setText(((BetRecord) lotteryRoomDialog2.betRecordList.get(i)).getAnalyse());
                lotteryRoomDialog2.qihaoText.setText("第" + ((BetRecord) lotteryRoomDialog2.betRecordList.get(i)).getIssue() + "期");
                lotteryRoomDialog2.totalText.setText("¥" + ((BetRecord) lotteryRoomDialog2.betRecordList.get(i)).getCost() + "元");
                // The bet count is the number of "&"-separated selections, so "a&b&c" shows 3; one
                // selection without "&" shows 1; an empty selection leaves the previous count text
                // in place.
                if (((BetRecord) lotteryRoomDialog2.betRecordList.get(i)).getBetSelect().length() != 0) {
                    if (((BetRecord) lotteryRoomDialog2.betRecordList.get(i)).getBetSelect().contains("&")) {
                        lotteryRoomDialog2.touzhuText.setText(((BetRecord) lotteryRoomDialog2.betRecordList.get(i)).getBetSelect().split("&").length + "注");
                    } else {
                        lotteryRoomDialog2.touzhuText.setText("1注");
                    }
                }
                lotteryRoomDialog2.contentText.setText(((BetRecord) lotteryRoomDialog2.betRecordList.get(i)).getBetSelect());
                lotteryRoomDialog2.bettingTimeText.setText(((BetRecord) lotteryRoomDialog2.betRecordList.get(i)).getBetTime());
                // Status 0 is pending, 1 is a win showing the prize in the red colour, and any
                // other value is a loss.
                if (((BetRecord) lotteryRoomDialog2.betRecordList.get(i)).getStatus() == 0) {
                    lotteryRoomDialog2.resultText.setText("待开奖");
                } else if (((BetRecord) lotteryRoomDialog2.betRecordList.get(i)).getStatus() == 1) {
                    lotteryRoomDialog2.resultText.setText("中奖" + ((BetRecord) lotteryRoomDialog2.betRecordList.get(i)).getPrize() + "元");
                    lotteryRoomDialog2.resultText.setTextColor(((RoomMainActivity) lotteryRoomDialog2.activity).getResources().getColor(R.color.main_red));
                } else {
                    lotteryRoomDialog2.resultText.setText("未中奖");
                }
                // Only the fourth step panel stays visible, so the dialog always lands on the
                // detail view after this click.
                lotteryRoomDialog2.stepOneView.setVisibility(View.GONE);
                lotteryRoomDialog2.stepTwoView.setVisibility(View.GONE);
                lotteryRoomDialog2.stepThreeView.setVisibility(View.GONE);
                lotteryRoomDialog2.stepFourView.setVisibility(View.VISIBLE);
                return;
            default:
                // Other list types attach a listener to the row's delete icon, passing the
                // position and the constant 1 along with this listener.
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_lottery_comfirm_detele);
                imageView.setOnClickListener(new ClickListener(i, 1, this));
                return;
            case 2:
                LotteryRoomDialog lotteryRoomDialog3 = (LotteryRoomDialog) this.dialog;
                // Position -1 is ignored, so no flag or list changes and no refresh happen.
                if (i != -1) {
                    // Holds the dialog's lock while oddsList flags and bettingList change
                    // together, so the two stay in step.
                    synchronized (lotteryRoomDialog3.lock) {
                        if (((LotteryRoomDialog) this.dialog).oddsList.get(i).isFlag()) {
                            ((LotteryRoomDialog) this.dialog).oddsList.get(i).setFlag(false);
                            // Deselecting drops betting entries whose bettingId equals the odds
                            // item's id.
                            if (((LotteryRoomDialog) this.dialog).bettingList.size() != 0) {
                                for (int i2 = 0; i2 < ((LotteryRoomDialog) this.dialog).bettingList.size(); i2++) {
                                    if (((LotteryRoomDialog) this.dialog).bettingList.get(i2).getBettingId().equals(((LotteryRoomDialog) this.dialog).oddsList.get(i).getId())) {
                                        ((LotteryRoomDialog) this.dialog).bettingList.remove(i2);
                                    }
                                }
                            }
                        } else {
                            ((LotteryRoomDialog) this.dialog).oddsList.get(i).setFlag(true);
                            // Selecting builds a betting entry from the odds item and the
                            // currently selected method name.
                            BettingItem bettingItem = new BettingItem();
                            bettingItem.setBettingId(((LotteryRoomDialog) this.dialog).oddsList.get(i).getId());
                            bettingItem.setBettingName(((LotteryRoomDialog) this.dialog).oddsList.get(i).getInfo());
                            bettingItem.setBettingTypeName(((LotteryRoomDialog) this.dialog).selectedMethodName);
                            bettingItem.setBettingOdd(((LotteryRoomDialog) this.dialog).oddsList.get(i).getOdds());
                            ((LotteryRoomDialog) this.dialog).bettingList.add(bettingItem);
                        }
                    }
                    ((LotteryRoomDialog) this.dialog).oddsAdapter.notifyDataSetChanged();
                    ((LotteryRoomDialog) this.dialog).updateBetButtonState();
                    return;
                }
                return;
            // Multiple picker, ignored if called again within 300 ms or for position -1.
            case 3:
                if (!((LotteryRoomDialog) this.dialog).requestCallback.isThrottled(300L) && i != -1) {
                    // Clears every other account's flag and toggles only the clicked one, so at
                    // most one multiple is selected at a time.
                    for (int i3 = 0; i3 < ((LotteryRoomDialog) this.dialog).accountList.size(); i3++) {
                        if (((LotteryRoomDialog) this.dialog).accountList.get(i3).getAccount().equals(((LotteryRoomDialog) this.dialog).accountList.get(i).getAccount())) {
                            // Turning the clicked one off resets betMultiple to 1; turning it on
                            // parses its account text, for example "10" gives 10.
                            if (((LotteryRoomDialog) this.dialog).accountList.get(i).isFlag()) {
                                ((LotteryRoomDialog) this.dialog).accountList.get(i).setFlag(false);
                                ((LotteryRoomDialog) this.dialog).betMultiple = 1;
                            } else {
                                ((LotteryRoomDialog) this.dialog).accountList.get(i).setFlag(true);
                                ((LotteryRoomDialog) this.dialog).betMultiple = Integer.parseInt(((LotteryRoomDialog) this.dialog).accountList.get(i).getAccount());
                            }
                        } else {
                            ((LotteryRoomDialog) this.dialog).accountList.get(i3).setFlag(false);
                        }
                    }
                    ((LotteryRoomDialog) this.dialog).updateBetSummary();
                    ((LotteryRoomDialog) this.dialog).accountAdapter.notifyDataSetChanged();
                    // The confirm adapter is refreshed only once it exists, because the multiple
                    // change also alters the confirm list.
                    if (((LotteryRoomDialog) this.dialog).bettingConfirmAdapter != null) {
                        ((LotteryRoomDialog) this.dialog).bettingConfirmAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onBeforeChange() {
    }

    @Override
    public final void onAfterChange() {
    }

    @Override
    public final void onDataChanged() {
    }

    @Override
    public final void onChange(CharSequence s) {
        // Any text change re-evaluates whether the bet button is enabled.
        dialog.updateBetButtonState();
    }
}
