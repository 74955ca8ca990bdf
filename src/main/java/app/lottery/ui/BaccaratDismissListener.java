/*
 * Clears the activity's reference to a dialog when it is dismissed, so the activity can later
 * build a fresh one. The type chosen at construction decides which reference: 0 is the lottery
 * record dialog and 1 is the betting record dialog.
 */
package app.lottery.ui;

import android.content.DialogInterface;

import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;

import expr.eval.Assertions;

public final class BaccaratDismissListener implements DialogInterface.OnDismissListener {
    public final GameBaccaratActivity activity;
    public final int type;

    public BaccaratDismissListener(GameBaccaratActivity gameBaccaratActivity, int i) {
        this.type = i;
        this.activity = gameBaccaratActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                this.activity.lotteryRecordDialog = null;
                // Only the lottery record case also passes the activity and false to
                // Assertions.setState after clearing the field.
                Assertions.setState(this.activity, false);
                return;
            case 1:
                this.activity.bettingRecordDialog = null;
                return;
            // Any type other than 0 or 1 clears rulesDialog.
            default:
                this.activity.rulesDialog = null;
                return;
        }
    }
}
