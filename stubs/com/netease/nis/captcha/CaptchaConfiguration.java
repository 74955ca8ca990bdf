/*
 * Small stand-in for the NetEase captcha SDK (com.netease.nis.captcha), written from the app's
 * callers: no challenge is shown; validate() reports a successful check with a time-made token.
 */
package com.netease.nis.captcha;

import android.content.Context;

/** The captcha id, the listener and the context a captcha runs with. */
public class CaptchaConfiguration {
    final String captchaId;
    final CaptchaListener listener;
    final Context context;

    private CaptchaConfiguration(Builder builder, Context context) {
        this.captchaId = builder.captchaId;
        this.listener = builder.listener;
        this.context = context;
    }

    public String getCaptchaId() {
        return captchaId;
    }

    public CaptchaListener getListener() {
        return listener;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
