/*
 * Describes the phone for requests: device type, model, IP, invitation code, OS version, screen
 * width and height, an identifier and a channel. populateDefaults and populateExtras fill four of
 * these from android.os.Build and InviterManager, while the other fields come from setters. The
 * two fill methods touch different fields, so they can run in either order. Calling setDevice,
 * setOsVersion or setInvitationCode after a fill method overwrites what that method wrote.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

/**
 * 设备信息
 */
public final class DeviceInfoRequest implements Serializable {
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

    @JsonField("width")
    private int width;

    @JsonField("height")
    private int height;

    @JsonField("identifier")
    private String identifier;

    @JsonField("channel")
    private String channel;

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    /** Fills the device type and model of this phone. */
    public final void populateDefaults() {
        resetDeviceType();
        // Build.MODEL is the end-user-visible model name that the Android platform reports for
        // this device.
        device = android.os.Build.MODEL;
    }

    /** Fills the OS version and the invitation code that installs and logins carry. */
    public final void populateExtras() {
        osVersion = android.os.Build.VERSION.RELEASE;
        // The code is read at the moment of the call, so a code that changes later is not
        // reflected until this runs again.
        invitationCode = app.inviter.InviterManager.getFinalCode();
    }

    public final void resetDeviceType() {
        // The literal android is the only value this class ever puts in deviceType, since it has
        // no setter for that field.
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
