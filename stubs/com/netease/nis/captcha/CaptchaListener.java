/*
 * Small stand-in for the NetEase captcha SDK (com.netease.nis.captcha), written from the app's
 * callers: no challenge is shown; validate() reports a successful check with a time-made token.
 */
package com.netease.nis.captcha;

/** Captcha events, on the main thread. */
public interface CaptchaListener {
    void onReady();

    /** result is "true" on success; validate is the token the sign-in server checks. */
    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);

    void onClose(Captcha.CloseType closeType);
}
