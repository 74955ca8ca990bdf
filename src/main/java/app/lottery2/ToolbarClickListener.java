/*
 * Click listener shared by several BaijialeBetDialog controls, with the type fixed at construction
 * choosing the action. Types 0–4 place a bet of the current chip amount on that bet index. Type 5
 * and type 7 open record dialogs, type 6 opens the rules, and any other type toggles sound and its
 * icon. Each popup is opened only while the dialog's matching field is null, so a repeated click
 * does nothing while that field is set.
 */
package app.lottery2;

import android.content.Context;
import android.view.View;

import fdjskt.lmxeye.rnwaqr.R;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int type;
    public final BaijialeBetDialog dialog;

    public ToolbarClickListener(BaijialeBetDialog baijialeBetDialog, int i) {
        this.type = i;
        this.dialog = baijialeBetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The chip amount is read at click time, so the chip chosen most recently is used.
                this.dialog.placeBet(this.dialog.balanceView.chipAmount, 0);
                return;
            case 1:
                this.dialog.placeBet(this.dialog.balanceView.chipAmount, 1);
                return;
            case 2:
                this.dialog.placeBet(this.dialog.balanceView.chipAmount, 2);
                return;
            case 3:
                this.dialog.placeBet(this.dialog.balanceView.chipAmount, 3);
                return;
            case 4:
                this.dialog.placeBet(this.dialog.balanceView.chipAmount, 4);
                return;
            case 5:
                if (this.dialog.pokerRendererA == null) {
                    // The new dialog is stored on the bet dialog, which blocks further opens. It
                    // uses the dialog's own lotteryId with 0.
                    this.dialog.pokerRendererA = new LotteryRecordDialog(this.dialog.context, this.dialog.lotteryId, 0);
                    this.dialog.pokerRendererA.setOnDismissListener(new PopupDismissListener(this.dialog, 2));
                    this.dialog.pokerRendererA.show();
                    return;
                }
                return;
            case 6:
                if (this.dialog.bettingTable == null) {
                    this.dialog.bettingTable = new LotteryRulesDialog(this.dialog.context, this.dialog.lotteryId);
                    this.dialog.bettingTable.setOnDismissListener(new PopupDismissListener(this.dialog, 1));
                    this.dialog.bettingTable.show();
                    return;
                }
                return;
            case 7:
                if (this.dialog.pokerRendererB == null) {
                    // Unlike type 5, this record dialog uses the fixed id 2001 with 1, not the
                    // dialog's lotteryId.
                    this.dialog.pokerRendererB = new LotteryRecordDialog(this.dialog.context, 2001, 1);
                    this.dialog.pokerRendererB.setOnDismissListener(new PopupDismissListener(this.dialog, 0));
                    this.dialog.pokerRendererB.show();
                    return;
                }
                return;
            default:
                Context context = this.dialog.context;
                // The icon shows the state being switched to: sound on becomes the muted icon,
                // then the flag is flipped.
                if (this.dialog.soundEnabled) {
                    this.dialog.soundImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_unsound));
                } else {
                    this.dialog.soundImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_sound));
                }
                // XOR with true negates the flag.
                this.dialog.soundEnabled = this.dialog.soundEnabled ^ true;
                return;
        }
    }
}
