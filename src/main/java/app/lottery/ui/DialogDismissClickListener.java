/*
 * Dismisses the dialog it was built with when the view is clicked; the type only selects a branch.
 */
package app.lottery.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int type;

    /**
     * Type is stored only for the switch below; no value of it changes what a click does.
     */
    public DialogDismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // every variant simply closes the dialog
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
