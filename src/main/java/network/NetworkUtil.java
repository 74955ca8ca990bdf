package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Asks the system whether the device currently has a usable network connection.
 */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    /** True when there is an active network that is connected or connecting. */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that is still connecting counts as available here.
        return info != null && info.isConnectedOrConnecting();
    }

    /** True when there is an active network that is fully connected. */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        // A null context reads as no network rather than throwing.
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no default network getActiveNetworkInfo gives null, which both checks read as
        // false.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
