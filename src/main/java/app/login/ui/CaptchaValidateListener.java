/*
 * Receives callbacks from the NetEase captcha widget for the login dialog. Only the validation
 * callback acts: it saves a value and hands it to a background thread. The ready, error and close
 * callbacks do nothing to the dialog.
 */
package app.login.ui;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;

import dialog.WidgetLoginDialog;

import app.core.PrefsHelper;

import app.ui.click.TypefaceRunnable;

public final class CaptchaValidateListener implements CaptchaListener {
    public final WidgetLoginDialog dialog;

    public CaptchaValidateListener(WidgetLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onValidate(String isSuccess, String prompt, String data) {
        // The second argument, not the first, is saved under "captchaId". LoginDialogTask reads
        // this key back when it builds the next captcha configuration.
        PrefsHelper.getDefault().putString2("captchaId", prompt);
        new Thread(new TypefaceRunnable(22, this, prompt)).start();
    }

    @Override
    public final void onError(int i, String s) {
    }

    @Override
    public final void onClose(Captcha.CloseType closeType) {
        Captcha.CloseType closeType1 = Captcha.CloseType.UNDEFINE_CLOSE;
    }
}
