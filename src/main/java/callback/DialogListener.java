package callback;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.betting.ui.CommonDialog;
import app.betting.ui.DialogCallback;
import app.presenter2.RoomDataPresenter;

/**
 * Buttons of the live room's "lucky pool draw" dialog: positive closes the dialog and loads the
 * room's lottery plugins, whose wheel game then opens; negative only closes it. kind tells which
 * dialog it serves (23 for the lucky pool one).
 */
public final class DialogListener implements DialogCallback {
    public final RoomMainActivity activity;
    public final CommonDialog dialog;
    public final int kind;

    public DialogListener(RoomMainActivity activity, CommonDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onPositive() {
        dialog.dismiss();
        // The dialog is dismissed even when the activity is finishing, so it never outlives the
        // screen. Loading and the request start only for a live activity.
        if (activity.isFinishing()) {
            return;
        }
        activity.showLoading();
        ((RoomDataPresenter) activity.presenter).loadNotice();
    }

    @Override
    public void onNegative() {
        dialog.dismiss();
    }
}
