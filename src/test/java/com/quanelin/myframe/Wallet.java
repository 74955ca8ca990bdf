package com.quanelin.myframe;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.core.PrefsHelper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.shadows.ShadowToast;

/** Wallet test set-up: what the member does outside the screen under test, and screen look-ups. */
public final class Wallet {
    private Wallet() {
    }

    /**
     * Ends a test's screen work: runs what is left on the main looper (ButterKnife re-enables clicks
     * there after each one; a test ending right after a click would leave clicks off for the next).
     */
    public static void settle() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The token that the app holds after login. */
    public static String token() {
        return PrefsHelper.getDefault().getString("token");
    }

    /** Posts to the stand-in server as the logged-in member (off the main thread) and returns the answer. */
    public static JsonObject post(AppHost host, String path, String json) throws Exception {
        // token() is read on every call, so a later login changes which member posts.
        return JsonParser.parseString(call(new Request.Builder().url(host.url + path).header("token", token())
                .post(RequestBody.create(json, MediaType.get("application/json"))).build())).getAsJsonObject();
    }

    /**
     * The arrays carry the result and any failure out of the thread; join waits with no time
     * limit. An HTTP error status is not thrown: its body comes back.
     */
    private static String call(Request request) throws Exception {
        String[] out = new String[1];
        Exception[] err = new Exception[1];
        Thread t = new Thread(() -> {
            try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
                out[0] = r.body().string();
            } catch (Exception e) {
                err[0] = e;
            }
        });
        t.start();
        t.join();
        if (err[0] != null) {
            throw err[0];
        }
        return out[0];
    }

    /** Opens a page in the "browser" (a GET), as a pay URL is paid. */
    public static void open(String url) throws Exception {
        // Only the request counts; the page body is read and dropped.
        call(new Request.Builder().url(url).build());
    }

    /** A bank card bound earlier. */
    public static void bindCard(AppHost host, String name, String account) throws Exception {
        // The answer is not checked, so a refused bind only shows up later in the test.
        post(host, "/platform-ns/v1.0/member/bind-card", "{\"type\":1,\"real_name\":\"" + name
                + "\",\"bank_name\":\"中国工商银行\",\"bank_code\":\"ICBC\",\"bank_account\":\"" + account
                + "\",\"bank_address\":\"北京分行\"}");
    }

    /** The text of the latest toast, or "". */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return "";
        }
        View v = t.getView();
        // A view that is not itself a TextView is searched for android.R.id.message.
        if (v != null && !(v instanceof TextView)) {
            v = v.findViewById(android.R.id.message);
        }
        // With no such TextView, falls back to the shadow's text; String.valueOf turns a missing
        // text into "null".
        return v instanceof TextView ? ((TextView) v).getText().toString() : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The text of the app's own toast (app.toast.ToastUtils, shown over the activity), or "". */
    public static String appToast() {
        Toast own = app.toast.ToastUtils.toast;
        View v = own == null ? null : own.getView();
        if (v != null && !(v instanceof TextView)) {
            v = v.findViewById(android.R.id.message);
        }
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** Does the action and returns the toast it brings up (either kind), or the old text after 5 s. */
    public static String toastAfter(Runnable action) throws InterruptedException {
        // Both texts are taken before the action, so only a changed text counts. A repeat of the
        // same text goes unseen, and the old text comes back after 5 s.
        String plain = toast();
        String own = appToast();
        action.run();
        AppHost.idleUntil(() -> !toast().equals(plain) || !appToast().equals(own), 5000);
        // When both toasts changed, the app's own one wins.
        return !appToast().equals(own) ? appToast() : toast();
    }

    /** The first added fragment of this class on the screen (also in child managers), or null. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        return find(screen.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> list, Class<T> type) {
        for (Fragment f : list) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Depth-first: a fragment's children are searched before its later siblings. Only
            // added fragments are searched inside, since getChildFragmentManager throws on a
            // fragment with no host.
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Whether the view (a screen's or a popup's) shows a text containing this. */
    public static boolean shows(View root, String part) {
        // Substring match: "1.00" also matches "11.00".
        for (String s : AppHost.texts(root)) {
            if (s.contains(part)) {
                return true;
            }
        }
        return false;
    }

    public static boolean shows(Activity screen, String part) {
        return shows(screen.getWindow().getDecorView(), part);
    }
}
