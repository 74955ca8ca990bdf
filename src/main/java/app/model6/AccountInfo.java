/*
 * Holds one account record as plain mutable state: every field is private, each has a getter and a
 * setter that store or return the value as given, and no method checks, converts or links one
 * field to another. Each field carries a @JsonField annotation whose key is spelled exactly like
 * the field, so renaming a field in Java leaves its key unchanged unless the annotation is edited
 * too. Unset numbers read as zero, the flag as false and every object field as null.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class AccountInfo implements Serializable {
        @JsonField(value = "account")
    private String account;
        @JsonField(value = "alipayAccount")
    private String alipayAccount;
        /**
         * Kept as a double, so fractional amounts are stored in binary floating point; a balance
         * such as 0.1 is held only approximately.
         */
        @JsonField(value = "balanceAmount")
    private double balanceAmount;
        /**
         * The login and creation times are plain strings; nothing here parses them or checks their
         * format.
         */
        @JsonField(value = "beforeLoginTime")
    private String beforeLoginTime;
        /**
         * Begin and end are separate BusinessTime objects set independently, so nothing here keeps
         * the begin before the end or requires both to be present.
         */
        @JsonField(value = "businessBeginTime")
    private BusinessTime businessBeginTime;
        @JsonField(value = "businessEndTime")
    private BusinessTime businessEndTime;
        @JsonField(value = "createTime")
    private String createTime;
        @JsonField(value = "custom_url")
    private String custom_url;
        @JsonField(value = "id")
    private int id;
        @JsonField(value = "imStatus")
    private String imStatus;
        @JsonField(value = "loginTime")
    private String loginTime;
        @JsonField(value = "mobile")
    private String mobile;
        @JsonField(value = "nickName")
    private String nickName;
        @JsonField(value = "qqAccount")
    private String qqAccount;
        @JsonField(value = "rechargeNum")
    private int rechargeNum;
        @JsonField(value = "status")
    private boolean status;
        @JsonField(value = "wechatAccount")
    private String wechatAccount;

    public String getAccount() {
        return this.account;
    }

    public String getAlipayAccount() {
        return this.alipayAccount;
    }

    public double getBalanceAmount() {
        return this.balanceAmount;
    }

    public String getBeforeLoginTime() {
        return this.beforeLoginTime;
    }

    public BusinessTime getBusinessBeginTime() {
        return this.businessBeginTime;
    }

    public BusinessTime getBusinessEndTime() {
        return this.businessEndTime;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCustom_url() {
        return this.custom_url;
    }

    public int getId() {
        return this.id;
    }

    public String getImStatus() {
        return this.imStatus;
    }

    public String getLoginTime() {
        return this.loginTime;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getQqAccount() {
        return this.qqAccount;
    }

    public int getRechargeNum() {
        return this.rechargeNum;
    }

    public String getWechatAccount() {
        return this.wechatAccount;
    }

    /**
     * The boolean field uses an is-prefixed getter, so the bean-style property name is status
     * while the accessor is isStatus.
     */
    public boolean isStatus() {
        return this.status;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    /**
     * Accepts any double, including negative, infinite or NaN values, since no range is checked.
     */
    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBeforeLoginTime(String beforeLoginTime) {
        this.beforeLoginTime = beforeLoginTime;
    }

    public void setBusinessBeginTime(BusinessTime businessBeginTime) {
        this.businessBeginTime = businessBeginTime;
    }

    public void setBusinessEndTime(BusinessTime businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustom_url(String custom_url) {
        this.custom_url = custom_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImStatus(String imStatus) {
        this.imStatus = imStatus;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQqAccount(String qqAccount) {
        this.qqAccount = qqAccount;
    }

    public void setRechargeNum(int rechargeNum) {
        this.rechargeNum = rechargeNum;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }
}
