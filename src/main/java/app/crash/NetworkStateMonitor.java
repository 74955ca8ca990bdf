/*
 * Reports the current network's transport type and whether a network is active, using the system
 * ConnectivityManager. The constructor only wraps the listener in a callback; registerCallback
 * must be called before that listener hears about default-network changes.
 */
package app.crash;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateMonitor implements NetworkStatusProvider {
    public final ConnectivityManager manager;
    public final NetworkCallback callback;

    public NetworkStateMonitor(ConnectivityManager manager, NetworkChangeListener listener) {
        this.manager = manager;
        callback = new NetworkCallback(listener);
    }

    @Override
    public String getNetworkType() {
        // Transports are checked in a fixed order, so a network reporting both Wi-Fi and cellular
        // yields "wifi". No active network, or no capabilities for it, yields "none".
        ConnectivityManager cm = manager;
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = network != null ? cm.getNetworkCapabilities(network) : null;

        if (capabilities == null) return "none";
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "wifi";
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return "ethernet";
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "cellular";
        return "unknown";
    }

    @Override
    public void registerCallback() {
        manager.registerDefaultNetworkCallback(callback);
    }

    @Override
    public boolean isConnected() {
        // Only checks that an active network exists, not whether it is validated.
        return manager.getActiveNetwork() != null;
    }
}
