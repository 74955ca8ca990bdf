package com.quanelin.myframe;

import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/**
 * The text of the last toast: a plain toast, a toast with the app's own view, or the app's toast
 * that it shows over the activity (app.toast.ToastUtils on this SDK).
 */
public final class Toasts {
    private Toasts() {
    }

    public static String latest() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            Toast own = app.toast.ToastUtils.toast;
            android.view.View view = own == null ? null : own.getView();
            android.view.View message = view == null ? null : view.findViewById(android.R.id.message);
            if (view instanceof android.widget.TextView) {
                message = view;
            }
            return message == null ? null : ((android.widget.TextView) message).getText().toString();
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        return toast.getView() == null ? null : String.join("", AppHost.texts(toast.getView()));
    }
}
