package app.crash;

import android.net.ConnectivityManager;
import android.net.Network;

/** Forwards the system's default-network changes to a {@link NetworkChangeListener}. */
public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkChangeListener listener;

    public NetworkCallback(NetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAvailable(Network network) {
        if (listener != null) {
            listener.onNetworkChanged(true, "unknown");
        }
    }

    @Override
    public void onLost(Network network) {
        if (listener != null) {
            listener.onNetworkChanged(false, "none");
        }
    }
}
