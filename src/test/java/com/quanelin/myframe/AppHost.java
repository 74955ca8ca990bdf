package com.quanelin.myframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import fdjskt.lmxeye.rnwaqr.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import server.StandInServer;

/**
 * The host's part: the stand-in server comes up on this machine, the native-lib settings point the
 * app at it before Robolectric makes the MyApplication of the test from the manifest (see
 * {@link Settings}), the device has a network, and the launcher CheckActivity starts as the
 * launcher would start it. Robolectric stands in for the device.
 */
public final class AppHost {
    /** The server that {@link Settings} brought up for the test that is starting; no host took it yet. */
    private static StandInServer next;

    /**
     * Taken at construction, so the host uses the server Settings started for this test, or makes
     * its own if there is none.
     */
    public final StandInServer server = take();
    public String url;

    /**
     * Robolectric calls this before it makes each test's application (it is named in
     * META-INF/services), so MyApplication.onCreate reads the settings of that test's own server.
     * A server that no host of the previous test took is stopped.
     */
    public static final class Settings implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            // A server that no host took is stopped before a new one replaces it.
            if (next != null) {
                next.shutdown();
            }
            // Same argument as in take(), so a server made either way is alike.
            next = new StandInServer(7L);
            try {
                settings(next.start());
            } catch (IOException e) {
                // onSetupApplicationState cannot throw checked exceptions.
                throw new UncheckedIOException(e);
            }
        }
    }

    private static StandInServer take() {
        StandInServer server = next == null ? new StandInServer(7L) : next;
        // Cleared so Settings never shuts down a server that a host now owns.
        next = null;
        return server;
    }

    private static void settings(String url) {
        // These must be set before MyApplication.onCreate reads them. That is why Settings calls
        // this before the application is made.
        System.setProperty("stringDefaultUrl", url);
        System.setProperty("stringConfig", url);
        System.setProperty("stringCUSTOMER", url + "/customer");
        System.setProperty("stringAGENT", "agent");
        System.setProperty("stringDnsID", "0");
        System.setProperty("stringDnsKey", "0");
        System.setProperty("stringYOUMENG", "");
    }

    /** Starts the server, gives its address to the app's settings and the device's network internet access. */
    public AppHost start() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        url = server.start();
        // Set again with the address start returns, for a host whose server Settings did not make.
        settings(url);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network is given internet capability, so the device counts as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        return this;
    }

    /**
     * Runs what the screens left queued first: a click leaves ButterKnife's shared click guard shut
     * until a posted task opens it again, and a later test in the same run would find it shut.
     * Then the app's process ends as far as later tests can tell: its IM session ends and its event
     * bus goes with it. (Robolectric keeps static state from test to test, so the screens and the
     * application of every earlier test would otherwise stay subscribed, and each IM message of a
     * later test would reach all of them.)
     */
    public void stop() {
        ShadowLooper.idleMainLooper();
        server.shutdown();
        V2TIMManager.getInstance().logout(null);
        try {
            // EventBus keeps its default instance in this private static field. With it cleared,
            // the next getDefault builds a new bus.
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // Failing here, rather than going on, keeps an old bus from reaching later tests.
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and lets the app's background threads work) until the condition holds. */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        // A wall-clock deadline, because real background threads work while the loop sleeps.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            // The sleep lets background threads run. The timed idle then moves the main looper's
            // clock 100 ms so delayed posts come due.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // One last check, so a condition met in the final round still counts.
        return done.getAsBoolean();
    }

    /** Starts CheckActivity and follows it to the next screen it starts; returns that screen. */
    public Activity launch(long timeoutMs) throws Exception {
        // setup() takes CheckActivity through create, start and resume, as a launch would.
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class).setup().get();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        // The result of idleUntil is not used. This null check gives the clearer error.
        if (next[0] == null) {
            throw new AssertionError("CheckActivity started no screen");
        }
        // The started screen is built from the intent's class name. It is not started by itself.
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, next[0]).setup().get();
        // The condition never holds, so this always waits the full 1500 ms for the screen's first
        // work to settle.
        idleUntil(() -> false, 1500);
        return screen;
    }

    /**
     * Logs in as the login screen does: the phone is typed, the SMS code is asked for and typed, and
     * 登录 is pressed; goes on in the MainActivity that the login screen starts (it logs in to IM)
     * and returns it.
     */
    public Activity login(String phone) throws Exception {
        com.quanelin.myframe.ui.activity.login.LoginActivity login =
                Robolectric.buildActivity(com.quanelin.myframe.ui.activity.login.LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_send_code).performClick();
        // The code is read from the server, which records what it sent to the phone.
        idleUntil(() -> server.smsCode(phone) != null, 10000);
        ((TextView) login.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        login.findViewById(R.id.login_or_register).performClick();
        // The login screen finishes itself on success. Not finishing within 10 s counts as
        // failure.
        if (!idleUntil(login::isFinishing, 10000)) {
            throw new AssertionError("login failed for " + phone);
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Cleared so later steps see only the starts they cause.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    /** The texts that the screen shows, in drawing order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Hidden views and all their children are skipped, GONE and INVISIBLE alike.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** Draws the screen into a PNG file. */
    public static File screenshot(Activity screen, File file) throws Exception {
        View root = screen.getWindow().getDecorView();
        // createBitmap throws for a zero size, so an unmeasured screen gets 1x1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The mkdirs result is ignored. A missing directory surfaces as an exception from
        // FileOutputStream.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
