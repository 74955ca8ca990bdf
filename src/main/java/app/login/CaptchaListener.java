package app.login;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nis.captcha.Captcha;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import app.core.ToastHelper;
import app.model.PhoneValidateRequest;

/**
 * Answer of the login screen's captcha. Once passed, it goes on with what asked for it: the guest
 * login (captchaForSms set) with the device id, or else the SMS code request for the typed phone,
 * each carrying the captcha's validate value.
 */
public final class CaptchaListener implements com.netease.nis.captcha.CaptchaListener {
    private static final String TAG = "CaptchaListener";
    public final LoginActivity activity;

    public CaptchaListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady() {
        Log.d(TAG, "captcha ready");
    }

    @Override
    public void onValidate(String result, String validate, String msg) {
        // A result that arrives while the screen is closing is dropped.
        if (activity.isFinishing()) return;
        // An empty validate value means the check failed. The library's message is shown, or a
        // default one when it has none.
        if (TextUtils.isEmpty(validate)) {
            ToastHelper.showDefault(TextUtils.isEmpty(msg) ? "验证失败，请重试" : msg);
            return;
        }
        if (activity.captchaForSms) {
            // Guest login fills in only the device id and the validate value.
            activity.submitLogin("", activity.deviceHelper.getOrCreateId(), validate, "");
        } else {
            PhoneValidateRequest request = new PhoneValidateRequest();
            request.setPhone(activity.phone);
            request.setValidate(validate);
            // The typed phone and the validate value go to the SMS code request.
            activity.presenter.verifyPhone(request);
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Errors are always logged. The toast appears only on a live screen.
        Log.d(TAG, "captcha error " + code + ": " + msg);
        if (!activity.isFinishing()) {
            ToastHelper.showDefault(msg);
        }
    }

    @Override
    public void onClose(Captcha.CloseType closeType) {
        Log.d(TAG, "captcha closed: " + closeType);
    }
}
