package app.callbacks;

import app.betting.ui.CommonDialog;
import app.betting.ui.DialogCallback;
import app.login.LineSwitchListener;
import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

/**
 * Buttons of the login screen's "request timed out, switch line?" dialog: positive closes the
 * dialog and switches to another server line (with the loading indicator up), negative only
 * closes it. kind tells which dialog it serves (21 for the time-out one).
 */
public final class CommonDialogCallback implements DialogCallback {
    public final LoginActivity activity;
    public final CommonDialog dialog;
    public final int kind;

    public CommonDialogCallback(LoginActivity activity, CommonDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onPositive() {
        // Dismissed first, so the dialog closes on both paths, even when the activity is
        // finishing.
        dialog.dismiss();
        // A finishing screen gets no loading indicator and no line switch.
        if (activity.isFinishing()) {
            return;
        }
        activity.showLoading();
        // The listener is handed the activity so the switch result reaches this screen.
        MainAPP.switchLine(new LineSwitchListener(activity, 1));
    }

    @Override
    public void onNegative() {
        dialog.dismiss();
    }
}
