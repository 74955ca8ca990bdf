package core;

import android.os.Bundle;

import com.bugsnag.android.Configuration;
import com.bugsnag.android.ManifestConfigLoader;

import crash.CrashConfig;
import init.InitializationListener;

/**
 * Reads the crash reporter's settings (API key, release stage, ...) from the application's
 * manifest meta-data.
 */
public final class BaccaratClickListener {
    private BaccaratClickListener() {
    }

    /** Throws when the meta-data has no usable API key. */
    public static InitializationListener fromManifest(Bundle metaData) {
        // The manifest meta-data is the only source passed in; the loaded configuration is what
        // CrashConfig starts from.
        Configuration configuration = new ManifestConfigLoader().load$bugsnag_android_core_release(metaData, null);
        // CrashClient casts this config back to CrashConfig, so the listener must carry exactly
        // that type.
        return new InitializationListener(InitializationListener.CRASH_REPORTER, new CrashConfig(configuration));
    }
}
