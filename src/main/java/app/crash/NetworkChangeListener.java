package app.crash;

/** Told when the device's connectivity changes. */
public interface NetworkChangeListener {
    void onNetworkChanged(boolean connected, String networkType);
}
