package com.quanelin.myframe;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/**
 * Whether a toast with this text was shown: a plain toast, a toast with the app's own view, or the
 * app's toast that it shows over the activity (app.toast.ToastUtils on this SDK).
 */
public final class Toasts {
    private Toasts() {
    }

    public static boolean shown(String text) {
        if (ShadowToast.showedToast(text)) {
            return true;
        }
        Toast latest = ShadowToast.getLatestToast();
        if (latest != null && latest.getView() != null && AppHost.texts(latest.getView()).contains(text)) {
            return true;
        }
        Toast own = app.toast.ToastUtils.toast;
        View view = own == null ? null : own.getView();
        View message = view instanceof TextView ? view : view == null ? null : view.findViewById(android.R.id.message);
        return message instanceof TextView && text.contentEquals(((TextView) message).getText());
    }

    /** The text of the latest toast (a plain one, or else the app's own). */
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
