/*
 * Clears state held by the target when a dialog is dismissed, and kind chooses the target type.
 * Kinds 0 and 1 drop a LotteryRecordDialog's popup reference, and kind 2 empties a BettingPanel's
 * selected positions. Any other value re-enables the withdrawal item in a ChildAttachListener's
 * tab view.
 */
package app.lottery2;

import android.content.DialogInterface;

import app.betting.ui.BettingPanel;
import tab.ChildAttachListener;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public DismissHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                ((LotteryRecordDialog) target).popup = null;
                break;
            case 1:
                ((LotteryRecordDialog) target).popup = null;
                break;
            case 2:
                ((BettingPanel) target).selectedPositions.clear();
                break;
            default:
                ((ChildAttachListener) target).tabView.withdrawalItem.enabled = true;
                break;
        }
    }
}
