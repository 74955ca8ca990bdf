/*
 * Plain mutable holder with a getter and a setter for each field, filled by whatever maps the
 * answer and read back by the caller. No value is checked, so an unset field stays null, or false
 * for action_sms_switch.
 */
package com.quanelin.myframe.bean;

/**
 * Start-up configuration in the init answer's data: captcha id and switches, default lines
 * (API, OSS, customer service), the HTTPDNS account and the product (IM app) id. LoginActivity
 * stores each value in the preferences.
 */
public class InitData {
    private String captchaId;
    /**
     * This switch is kept as a String, while the SMS switch below is a boolean, so the two are
     * read differently.
     */
    private String action_switch;
    /**
     * This is the only non-String field, and its getter uses the get prefix rather than is.
     */
    private boolean action_sms_switch;
    private String product_id;
    private String defaultUrl;
    private String defaultOss;
    private String defaultCustUrl;
    /**
     * dnsId and dnsKey are only meaningful together as the HTTPDNS account; neither is checked
     * here for presence.
     */
    private String dnsId;
    private String dnsKey;

    public String getCaptchaId() {
        return captchaId;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public String getAction_switch() {
        return action_switch;
    }

    public void setAction_switch(String action_switch) {
        this.action_switch = action_switch;
    }

    public boolean getAction_sms_switch() {
        return action_sms_switch;
    }

    public void setAction_sms_switch(boolean action_sms_switch) {
        this.action_sms_switch = action_sms_switch;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }

    public String getDefaultOss() {
        return defaultOss;
    }

    public void setDefaultOss(String defaultOss) {
        this.defaultOss = defaultOss;
    }

    public String getDefaultCustUrl() {
        return defaultCustUrl;
    }

    public void setDefaultCustUrl(String defaultCustUrl) {
        this.defaultCustUrl = defaultCustUrl;
    }

    public String getDnsId() {
        return dnsId;
    }

    public void setDnsId(String dnsId) {
        this.dnsId = dnsId;
    }

    public String getDnsKey() {
        return dnsKey;
    }

    public void setDnsKey(String dnsKey) {
        this.dnsKey = dnsKey;
    }
}
