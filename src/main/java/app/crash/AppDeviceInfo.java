/*
 * Carries a snapshot of app and device details for crash reports: package, version name, build id,
 * version code, OS name and version, device model, device id and supported ABIs. Every field is
 * public and final and is set once by the constructor. versionCode is boxed, so it may be null.
 */
package app.crash;

public final class AppDeviceInfo {

    public final String packageName;
    public final String versionName;
    public final String buildId;
    public final Integer versionCode;
    public final String osName;
    public final String osVersion;
    public final String deviceModel;
    public final String deviceId;
    public final String[] abis;

    public AppDeviceInfo(
            String packageName,
            String versionName,
            String buildId,
            Integer versionCode,
            String osName,
            String osVersion,
            String deviceModel,
            String deviceId,
            String[] abis
    ) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.buildId = buildId;
        this.versionCode = versionCode;
        this.osName = osName;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.deviceId = deviceId;
        this.abis = abis;
    }
}
