/*
 * Handles clicks on the login dialog, with the action chosen by the mode passed to the
 * constructor. Mode 0 starts a login attempt through WidgetLoginDialog.tryLogin. Any other value,
 * such as 1, closes the dialog and opens LoginActivity.
 */
package app.login.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.login.LoginActivity;

import dialog.WidgetLoginDialog;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final WidgetLoginDialog dialog;

    public LoginDialogClickListener(WidgetLoginDialog dialog, int n) {
        this.mode = n;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        WidgetLoginDialog widgetLoginDialog = this.dialog;
        switch (i) {
            case 0:
                WidgetLoginDialog.tryLogin(widgetLoginDialog);
                return;
            default:
                // The click is ignored unless the dialog's canRequest flag is set. The loginDialog
                // reference is cleared after dismissing it. The started activity receives
                // "enable_back" set to true.
                if (widgetLoginDialog.canRequest) {
                    widgetLoginDialog.loginDialog.dismiss();
                    widgetLoginDialog.loginDialog = null;
                    Context context = widgetLoginDialog.context;
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("enable_back", true);
                    context.startActivity(intent);
                }
        }
    }
}
