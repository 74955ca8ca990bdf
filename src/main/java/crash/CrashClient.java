package crash;

import android.content.Context;
import android.util.Log;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Client;
import com.bugsnag.android.Logger;

import init.InitializationListener;

/**
 * The started crash reporter: a Bugsnag {@link Client} built from the application's
 * {@link CrashConfig}, with its logger and session tracking.
 */
public final class CrashClient {
    public final Client client;
    public final CrashLogger logger;
    public final SessionTracker sessionTracker;

    public CrashClient(Context context, InitializationListener notifier) {
        // Throws ClassCastException unless the notifier carries a CrashConfig, as
        // BaccaratClickListener.fromManifest builds.
        CrashConfig config = (CrashConfig) notifier.config;
        // Taken from the manifest configuration. It may be null, and then CrashLogger falls back
        // to logcat.
        this.logger = new CrashLogger(config.configuration.getLogger());
        // apply() copies the application's adjustments onto the configuration, so they must be set
        // before this line.
        this.client = Bugsnag.start(context, config.apply());
        this.sessionTracker = new SessionTracker(client);
    }

    /** Writes the reporter's own messages to the configured Bugsnag logger, else to logcat. */
    public static final class CrashLogger {
        public final Logger delegate;

        CrashLogger(Logger delegate) {
            this.delegate = delegate;
        }

        public void warn(String message) {
            if (delegate != null) {
                delegate.w(message);
            } else {
                Log.w("Bugsnag", message);
            }
        }
    }

    /** Starts and stops the sessions that crash reports are counted against. */
    public static final class SessionTracker {
        private final Client client;

        SessionTracker(Client client) {
            this.client = client;
        }

        public void start() {
            // The client was started in the constructor, so a session can be started at any time.
            client.startSession();
        }
    }
}
