/*
 * Small stand-in for the NetEase captcha SDK (com.netease.nis.captcha), written from the app's
 * callers: no challenge is shown; validate() reports a successful check with a time-made token.
 */
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * The captcha: init with a configuration, then validate(). This stand-in shows nothing: validate()
 * calls the listener back with onReady, a successful onValidate whose token is made from the time,
 * and onClose(VERIFY_SUCCESS_CLOSE). Without a captcha id it reports onError instead.
 */
public class Captcha {
    /** The configuration has no captcha id. */
    public static final int ERROR_NO_CAPTCHA_ID = 1001;

    public enum CloseType {
        USER_CLOSE, UNDEFINE_CLOSE, TIP_CLOSE, VERIFY_SUCCESS_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();

    private final Handler main = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration configuration;

    private Captcha() {
    }

    public static Captcha getInstance() {
        return INSTANCE;
    }

    /** Keeps the configuration; returns this captcha, or null when no configuration is given. */
    public Captcha init(CaptchaConfiguration configuration) {
        if (configuration == null) {
            return null;
        }
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaConfiguration config = configuration;
        if (config == null || config.listener == null) {
            return;
        }
        final CaptchaListener listener = config.listener;
        if (TextUtils.isEmpty(config.captchaId)) {
            main.post(() -> listener.onError(ERROR_NO_CAPTCHA_ID, "captchaId is empty"));
            return;
        }
        final String token = "standin-" + config.captchaId.hashCode() + "-" + System.currentTimeMillis();
        main.post(() -> {
            listener.onReady();
            listener.onValidate("true", token, "");
            listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
        });
    }

    /** Drops the configuration; validate() does nothing until the next init. */
    public void destroy() {
        configuration = null;
    }
}
