/*
 * Carries login data: agent, verification code, mobile, inviter code, a validate value, device id,
 * token, account, login terminal type, phone model and IP. The one-argument constructor fills
 * agent, sets code, deviceId, mobile, inviterCode, ip and phoneModel to empty strings and sets
 * loginDev to 2, while validate, token and account stay null. Setters then overwrite single
 * fields.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

// 登录信息
public final class LoginRequest implements Serializable {
    @JsonField("agent")
    private String agent;

    @JsonField("code")
    private String code;

    // 手机号
    @JsonField("mobile")
    private String mobile;

    // 邀请码
    @JsonField("inviter_code")
    private String inviterCode;

    @JsonField("validate")
    private String validate;

    // 用户登录设备标识
    @JsonField("deviceId")
    private String deviceId;

    @JsonField("token")
    private String token;

    // 账号 (account login)
    @JsonField("account")
    private String account;

    // 登录终端类型
    @JsonField("login_dev")
    private int loginDev;

    // 手机型号
    @JsonField("phoneModel")
    private String phoneModel;

    // 用户IP地址
    @JsonField("ip")
    private String ip;

    /**
     * Leaves loginDev at 0 and every string at null, unlike the agent constructor.
     */
    public LoginRequest() {
    }

    /**
     * The empty strings set here mean these fields are never null after this constructor unless a
     * setter is later passed null.
     */
    public LoginRequest(final String agent) {
        this.code = "";
        this.deviceId = "";
        this.loginDev = 2;
        this.mobile = "";
        this.agent = agent;
        inviterCode = "";
        ip = "";
        phoneModel = "";
    }

    public final void setAccount(final String account) {
        this.account = account;
    }

    public final void setToken(final String token) {
        this.token = token;
    }

    public final void setCode(final String code) {
        this.code = code;
    }

    public final void setIp(final String ip) {
        this.ip = ip;
    }

    public final void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setInviterCode(final String inviterCode) {
        this.inviterCode = inviterCode;
    }

    /**
     * Restores the loginDev value of 2 that the agent constructor sets; no method here writes any
     * other value.
     */
    public final void resetLoginDev() {
        this.loginDev = 2;
    }

    public final void setAgent(final String agent) {
        this.agent = agent;
    }

    public final void setMobile(final String v) {
        mobile = v;
    }

    public final void setValidate(String v) {
        validate = v;
    }

    public final void setPhoneModel(final String v) {
        phoneModel = v;
    }
}
