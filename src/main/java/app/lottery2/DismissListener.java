package app.lottery2;

import android.content.DialogInterface;

/**
 * Clears a dialog's reference to the popup it opened once that popup closes, so a new one can be
 * opened. kind 1: the bet detail popup of a LotteryRecordDialog.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object owner;

    public DismissListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Other kinds or owners do nothing. Clearing popup lets the record dialog open another
        // detail popup.
        if (kind == 1 && owner instanceof LotteryRecordDialog) {
            ((LotteryRecordDialog) owner).popup = null;
        }
    }
}
