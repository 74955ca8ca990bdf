/*
 * Prepares the login dialog in two stages, both run by this Runnable with different modes. Mode 0
 * creates a MultiHolder and resolves the ip value, then posts a new mode-1 task through
 * Assertions.post, so mode 1 runs only after that setup. Mode 1 builds the captcha configuration
 * and shows the login dialog unless the user is already flagged as logged in.
 */
package app.login.ui;

import com.netease.nis.captcha.CaptchaConfiguration;
import com.quanelin.myframe.MyApplication;

import dialog.WidgetLoginDialog;

import app.core.PrefsHelper;

import app.util.CommonUtils;

import expr.eval.Assertions;

import app.core2.MultiHolder;

public final class LoginDialogTask implements Runnable {

    public final int mode;

    public final WidgetLoginDialog dialog;

    public LoginDialogTask(WidgetLoginDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        int i = this.mode;
        WidgetLoginDialog widgetLoginDialog = this.dialog;
        switch (i) {
            case 0:
                widgetLoginDialog.holder = new MultiHolder(widgetLoginDialog.context);
                // MyApplication.userId is used when it is non-empty. Only an empty id falls back
                // to CommonUtils.fetchIpAddress(0).
                widgetLoginDialog.ip = MyApplication.userId.isEmpty() ? CommonUtils.fetchIpAddress(0) : MyApplication.userId;
                Assertions.post(new LoginDialogTask(widgetLoginDialog, 1));
                return;
            default:
                int requestCode = WidgetLoginDialog.DEFAULT_MODE;

                CaptchaValidateListener captchaValidateListener = new CaptchaValidateListener(widgetLoginDialog);
                // The captcha id comes from the "captchaId" preference that
                // CaptchaValidateListener writes on each validation. Each new configuration
                // therefore carries the value saved by the previous validation.
                CaptchaConfiguration captchaConfiguration = new CaptchaConfiguration.Builder()
                        .captchaId(PrefsHelper.getDefault().getString("captchaId"))
                        .listener(captchaValidateListener)
                        .build(widgetLoginDialog.context);
                widgetLoginDialog.captchaConfig = captchaConfiguration;

                // "isLogin" is read from the "BASE_URL_KEY" preference store with a default of
                // false. If the flag was never written, the dialog is shown.
                if (!PrefsHelper.getInstance("BASE_URL_KEY").getBoolean("isLogin", false)) {
                    widgetLoginDialog.showLoginDialog();
                }
        }
    }
}
