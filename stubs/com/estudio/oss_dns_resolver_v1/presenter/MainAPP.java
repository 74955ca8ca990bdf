/*
 * Small stand-in for the line resolver library (com.estudio.oss_dns_resolver_v1), written from the
 * app's callers: it picks a working server line from the configured default URL and address list.
 */
package com.estudio.oss_dns_resolver_v1.presenter;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.estudio.oss_dns_resolver_v1.data.logic.CoreLogic;
import com.estudio.oss_dns_resolver_v1.data.logic.dns.DNSResolver;
import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.estudio.oss_dns_resolver_v1.model.KConfiguration;
import com.estudio.oss_dns_resolver_v1.model.OSSResponse;
import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.KEventListener;
import com.estudio.oss_dns_resolver_v1.utils.LogicListener;
import com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The resolver's entry point: initLogic once with the prefs to keep the line in, startResolver to
 * choose a line and fetch the init data, switchLine to move to another line. The work runs on one
 * worker thread; listeners hear back on the main thread.
 */
public final class MainAPP {
    /** The prefs key under which the chosen line (base URL) is kept. */
    public static final String BASE_URL_KEY = "BASE_URL_KEY";

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "line-resolver");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static volatile KConfiguration configuration;
    private static volatile CoreLogic logic;
    private static volatile InitActModel initData;

    private MainAPP() {
    }

    /** Sets up the resolver; prefs is where the chosen line is kept under BASE_URL_KEY. */
    public static void initLogic(DNSResolver resolver, SharedPreferences prefs, KConfiguration config) {
        configuration = config;
        logic = new CoreLogic(config, resolver, prefs, BASE_URL_KEY, new Forwarder());
    }

    /** Chooses a line and fetches its init data, reporting to the configuration's listener. */
    public static void startResolver() {
        final CoreLogic l = requireLogic();
        post(KEventListener::onStart);
        WORKER.execute(l::run);
    }

    /** Moves to another line that answers; the listener hears the result. */
    public static void switchLine(final SwitchLineListener listener) {
        final CoreLogic l = requireLogic();
        if (listener != null) {
            MAIN.post(listener::onStart);
        }
        WORKER.execute(() -> {
            final YumingResponse chosen = l.switchLine();
            if (listener == null) {
                return;
            }
            MAIN.post(() -> {
                if (chosen != null) {
                    listener.onSuccess(chosen);
                } else {
                    listener.onError();
                }
            });
        });
    }

    /** The saved line, or null before one was chosen. */
    public static String currentLine() {
        CoreLogic l = logic;
        return l == null ? null : l.savedLine();
    }

    /** The init data of the last run, or null. */
    public static InitActModel getInitData() {
        return initData;
    }

    /** The last init answer as JSON (it also carries the app's own init fields), or null. */
    public static String getInitJson() {
        CoreLogic l = logic;
        return l == null ? null : l.lastInitJson;
    }

    private static CoreLogic requireLogic() {
        CoreLogic l = logic;
        if (l == null) {
            throw new IllegalStateException("MainAPP.initLogic must be called first");
        }
        return l;
    }

    private interface Event {
        void deliver(KEventListener listener);
    }

    /** Hands an event to the configured listener on the main thread, unless its owner is gone. */
    private static void post(final Event event) {
        final KConfiguration config = configuration;
        if (config == null || config.getKEventListener() == null) {
            return;
        }
        MAIN.post(() -> {
            LifecycleOwner owner = config.getLifecycleOwner();
            if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            event.deliver(config.getKEventListener());
        });
    }

    /** Turns CoreLogic's reports into KEventListener events. */
    private static final class Forwarder implements LogicListener {
        @Override
        public void onOssResponse(final OSSResponse response) {
            post(l -> l.onOssResponse(response));
            if (!response.isSuccess()) {
                post(l -> l.onError(response.getCode()));
            }
        }

        @Override
        public void onYumingResponse(final YumingResponse response) {
            post(l -> l.onYumingResponse(response));
        }

        @Override
        public void onProgress(final int percent) {
            post(l -> l.onUpdate(percent, null));
        }

        @Override
        public void onInitData(final InitActModel data) {
            initData = data;
            post(l -> l.onUpdate(100, data));
        }

        @Override
        public void onAllFailed() {
            post(KEventListener::onAllOSSFailed);
        }
    }
}
