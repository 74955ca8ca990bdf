package app.betting.ui;

import android.view.View;

/**
 * Forwards clicks on the common dialog's buttons to its callback.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final int index; // 0 for positive, anything else for negative

    public DialogButtonListener(CommonDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Any index other than 0 acts as negative. With no callback set, the click does nothing,
        // and this listener never dismisses the dialog.
        switch (index) {
            case 0:
                // Positive button clicked
                if (dialog.callback != null) {
                    dialog.callback.onPositive();
                }
                break;
            default:
                // Negative button clicked
                if (dialog.callback != null) {
                    dialog.callback.onNegative();
                }
                break;
        }
    }
}
