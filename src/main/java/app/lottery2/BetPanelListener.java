/*
 * Handles clicks and countdown callbacks for MarkSixLotteryDialog's betting panel. A click on a
 * bet multiplier toggles that entry and clears the others. Selecting an entry reprices every
 * selected bet as the input amount times the multiplier. The countdown callbacks mirror the time
 * into two text views, and at zero they ask the presenter for the lottery detail.
 */
package app.lottery2;

import android.view.View;

import app.lottery.BettingAccountRequest;
import app.model7.BetSummary;
import app.model7.ChipAccount;
import app.util.ProgressListener;
import ui.adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 投注面板回调
 */
public final class BetPanelListener implements ItemClickListener, ProgressListener {
    public final MarkSixLotteryDialog owner;

    public BetPanelListener(MarkSixLotteryDialog owner) { this.owner = owner; }

    /**
     * Left empty: this listener reacts to nothing on data change.
     */
    @Override
    public final void onDataChanged() { }

    @Override
    public final void onItemClick(View view, int position) {
        // -1 is how the adapter reports a click without a position, so it is ignored.
        if (position == -1) return;
        MarkSixLotteryDialog self = owner;
        // Walks all accounts so that only the clicked one can stay flagged. Every entry with a
        // different account value is unflagged.
        for (ChipAccount item : (ArrayList<ChipAccount>) self.bettingAccountItems) {
            if (item.getAccount().equals(self.bettingAccountItems.get(position).getAccount())) {
                // A second click on a flagged entry only unflags it and leaves the bet amounts as
                // they are.
                if (self.bettingAccountItems.get(position).isFlag()) {
                    self.bettingAccountItems.get(position).setFlag(false);
                } else {
                    for (BetSummary betSummary : (ArrayList<BetSummary>) self.selectedBetItems) {
                        int t = Integer.parseInt(self.bettingAccountItems.get(position).getAccount());
                        // The new amount is the input times the account value: input "10" with
                        // account "5" gives "50". Both must parse as ints.
                        betSummary.setBetAmount(String.valueOf(Integer.parseInt(self.bettingAccountInput.getText().toString()) * t));
                    }
                    self.chipAdapter.notifyDataSetChanged();
                    self.bettingAccountItems.get(position).setFlag(true);
                }
            } else {
                item.setFlag(false);
            }
        }
        self.updateBettingSummary();
        self.bettingAccountAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onProgress(long hours, long minutes, long seconds) {
        // Zero-padded to two digits each, so 1 h 5 min 9 s shows "01:05:09" in both time views.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        owner.lotteryTimeText.setText(timeStr);
        owner.lotteryTime2Text.setText(timeStr);
    }

    @Override
    public final void onComplete() {
        MarkSixLotteryDialog self = owner;
        self.lotteryTimeText.setText("00:00:00");
        self.lotteryTime2Text.setText("00:00:00");
        // At zero the display is pinned to "00:00:00" and a detail query for lotteryId is sent,
        // with loading shown until the presenter answers.
        self.showLoading();
        BettingAccountRequest request = new BettingAccountRequest();
        request.setId(self.lotteryId);
        self.presenter.queryDetail(request);
    }

}
