package app.crash;

/** Says whether the device is online and over which kind of network. */
public interface NetworkStatusProvider {
    /** "wifi", "cellular", "ethernet", "none" or "unknown". */
    String getNetworkType();

    void registerCallback();

    boolean isConnected();
}
