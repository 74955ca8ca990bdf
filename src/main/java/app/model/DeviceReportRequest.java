/*
 * Collects device details for a report: app id and name, screen size, device id, OS version,
 * machine and MAC identifiers, package name, external and internal IP, GL renderer, position and a
 * uuid. Setters exist for screen size, OS version and both IPs, and resetPosition and
 * resetDeviceId each write the constant 1. No method here writes the remaining fields, so they
 * keep Java defaults, 0 or null.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class DeviceReportRequest implements Serializable {
    public final void setExtranetIp(String v) {
        extranetIp = v;
    }

    public final void resetPosition() {
        position = 1;
    }

    public final void setIntranetIp(String v) {
        intranetIp = v;
    }

    public final void setOsVer(String v) {
        osVer = v;
    }

    public final void setScreenHeight(int v) {
        screenHeight = v;
    }

    public final void resetDeviceId() {
        deviceId = 1;
    }

    public final void setScreenWidth(int v) {
        screenWidth = v;
    }

    @JsonField("app_id")
    private int appId;

    @JsonField("app_name")
    private String appName;

    @JsonField("screen_width")
    private int screenWidth;

    @JsonField("screen_height")
    private int screenHeight;

    @JsonField("device_id")
    private int deviceId;

    @JsonField("os_ver")
    private String osVer;

    @JsonField("machine_id")
    private String machineId;

    @JsonField("mac_address")
    private String macAddress;

    @JsonField("package_name")
    private String packageName;

    @JsonField("extranet_ip")
    private String extranetIp;

    @JsonField("intranet_ip")
    private String intranetIp;

    @JsonField("gl_renderer")
    private String glRenderer;

    @JsonField("position")
    private int position;

    @JsonField("uuid")
    private String uuid;
}
