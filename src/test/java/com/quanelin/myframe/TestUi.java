package com.quanelin.myframe;

import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/** Test-side helpers for the screens: the last toast's text, and click handling between tests. */
public final class TestUi {
    private TestUi() {
    }

    /** The text of the last toast that the app showed (its toasts carry their own text view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with its own view yields all of its texts joined with no separator; a plain
        // toast yields the text the shadow recorded.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join("", AppHost.texts(toast.getView()));
    }

    /** The text in the app's shared toast (app.toast.ToastUtils), the last one it was given. */
    public static String appToast() {
        Toast toast = app.toast.ToastUtils.toast;
        // Empty string, not null, when the app has no toast or that toast has no view.
        return toast == null || toast.getView() == null ? "" : String.join("", AppHost.texts(toast.getView()));
    }

    /**
     * ButterKnife lets one click through per main-looper turn (a static flag, set again by a posted
     * message); a test that ended right after a click leaves it off, as Robolectric drops the
     * message. Called before each test.
     */
    public static void freshClicks() throws Exception {
        // Reflection on a private static field: null is the target because the field is static,
        // and a renamed field fails here with NoSuchFieldException.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
