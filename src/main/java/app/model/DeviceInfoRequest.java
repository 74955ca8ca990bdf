package app.model;

import java.io.Serializable;
import json.JsonField;

/**
 * 设备信息
 */
public final class DeviceInfoRequest implements Serializable {
    /**
     * deviceType stays null until resetDeviceType runs.
     */
    @JsonField("deviceType")
    private String deviceType;

    @JsonField("device")
    private String device;

    @JsonField("ip")
    private String ip;

    @JsonField("invitationCode")
    private String invitationCode;

    @JsonField("osVersion")
    private String osVersion;

    /**
     * Sets deviceType to the literal android; there is no setter for any other value.
     */
    public final void resetDeviceType() {
        deviceType = "android";
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public final void setInvitationCode(String v) {
        this.invitationCode = v;
    }

    public final void setIp(String v) {
        ip = v;
    }

    public final void setDevice(String v) {
        device = v;
    }
}
