package app.login;

import android.view.View;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import app.widget.ConfirmDialogBuilder;

/**
 * Buttons of the login screen's dialogs. Mode 0, "no network": the negative button (客服) opens
 * customer service, the positive one only closes. Mode 1, "configuration problem": the negative
 * button (切换线路) switches to another line, the positive one (继续) only closes.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int mode;

    public DialogButtonListener(LoginActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (activity.isFinishing()) return;
        // Only a view tagged TAG_NEGATIVE acts. Any other tag, or none, does nothing here.
        boolean negative = ConfirmDialogBuilder.TAG_NEGATIVE.equals(v.getTag());
        if (!negative) return;
        switch (mode) {
            case 0:
                activity.onClickCustomerService();
                break;
            // Every mode other than 0 switches line.
            default:
                // LineSwitchListener dismisses this loading view on success and on error.
                activity.showLoading();
                // Kind 1 runs the login screen's init again after a successful switch.
                MainAPP.switchLine(new LineSwitchListener(activity, 1));
                break;
        }
    }
}
