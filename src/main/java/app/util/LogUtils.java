package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

/**
 * Small context helpers that must never crash their caller: reading a manifest meta-data value
 * and registering a broadcast receiver.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    /**
     * The application's manifest meta-data value under key, or null when absent or unreadable.
     * A null context means the application context.
     */
    public static Object getValue(Context context, String key) {
        try {
            // The caller's context wins; the fallback is tried only for a null argument.
            Context ctx = context != null ? context : appContext();
            if (ctx == null) {
                return null;
            }
            // Without GET_META_DATA, info.metaData comes back null.
            ApplicationInfo info = ctx.getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null ? metaData.get(key) : null;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // RuntimeException is caught as well, so a broken package manager or a bad Bundle
            // never reaches the caller.
            Log.w(TAG, "Failed to read meta-data " + key, e);
            return null;
        }
    }

    /** Registers the receiver, logging instead of throwing when the system refuses. */
    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        try {
            // A null permission lets any sender deliver; a null handler runs onReceive on the main
            // thread.
            return context.registerReceiver(receiver, filter, null, handler);
        } catch (SecurityException | IllegalArgumentException e) {
            Log.w(TAG, "Failed to register receiver", e);
            return null;
        }
    }

    /**
     * The AppContext holder comes first and MyApplication.instance is the fallback. Both may still
     * be null, which getValue turns into a null result.
     */
    private static Context appContext() {
        app.context.AppContext holder = app.context.AppContext.instance;
        if (holder != null && holder.context != null) {
            return holder.context;
        }
        return com.quanelin.myframe.MyApplication.instance;
    }
}
