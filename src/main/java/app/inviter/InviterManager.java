package app.inviter;

import android.text.TextUtils;
import android.util.Log;

import app.api.AppApi;
import app.core.PrefsHelper;
import app.model.DeviceReportRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.startup.CheckPresenter;
import app.startup.InviterCallback;

/**
 * Install attribution: asks the server which invitation code this install came with (initBrowse),
 * keeps the code (applyCode) and hands it to every login and device registration (getFinalCode).
 */
public final class InviterManager {
    private static final String TAG = "InviterManager";
    private static final String KEY_CODE = "inviter_code";

    /** The presenter of the start screen that asked for the code last; its view gets the answer. */
    public static CheckPresenter activePresenter;

    /** Whether a code request has been answered (with or without a code). */
    public static boolean resolved;

    private InviterManager() {
    }

    /**
     * Asks the server for this install's invitation code; the answer goes to InviterCallback (type 0),
     * which applies it and registers the device. Nothing is asked without a network client.
     */
    public static void requestCode(CheckPresenter presenter, DeviceReportRequest request) {
        // Set before the checks, so even a call that sends nothing replaces the previous
        // presenter, possibly with null.
        activePresenter = presenter;
        if (RetrofitClient.getRetrofit() == null || presenter == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .initBrowse(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new InviterCallback(presenter, 0));
    }

    /**
     * Keeps the invitation code of this install. null means the request failed; an empty code or "0"
     * means the install came without one, and a code kept earlier stays.
     */
    public static void applyCode(String code) {
        // Set first: a failed or code-less answer still counts as answered.
        resolved = true;
        // null, empty and "0" all leave a previously stored code untouched.
        if (TextUtils.isEmpty(code) || "0".equals(code)) {
            Log.d(TAG, "no invitation code: " + code);
            return;
        }
        PrefsHelper.getDefault().putString2(KEY_CODE, code);
    }

    /** The invitation code sent with logins and registrations; "" when the install has none. */
    public static String getFinalCode() {
        // Read from preferences on every call; a missing key gives "".
        String code = PrefsHelper.getDefault().getString(KEY_CODE);
        return code == null ? "" : code;
    }
}
