/*
 * Serializable bean for one user with fifteen @JsonField-tagged fields of String, double, int and
 * boolean type, each with a plain getter and setter. No method computes one field from another, so
 * related values stay only as consistent as whatever sets them.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class UserInfo implements Serializable {

    /**
     * code_account, code_total and total_account are doubles, so they start at 0.0 and fractional
     * amounts such as 12.5 are held as binary floating point, which can round.
     */
    @JsonField("code_account")
    private double code_account;
    @JsonField("code_total")
    private double code_total;
    @JsonField("head_img")
    private String head_img;
    @JsonField("id")
    private String id;
    /**
     * level_integral and next_level_integral are separate doubles; nothing here checks that the
     * first is below the second, so a ratio such as 300.0 / 500.0 = 0.6 computed from them relies
     * on the caller.
     */
    @JsonField("level_integral")
    private double level_integral;
    /**
     * newAccount starts false; its getter is isNewAccount rather than getNewAccount, following the
     * boolean accessor pattern.
     */
    @JsonField("newAccount")
    private boolean newAccount;
    @JsonField("next_level_integral")
    private double next_level_integral;
    @JsonField("nick_name")
    private String nick_name;
    /**
     * pID keeps its mixed case in the accessor names getPID and setPID, and is an int starting at
     * 0, unlike id, which is a String.
     */
    @JsonField("pID")
    private int pID;
    @JsonField("phone")
    private String phone;
    @JsonField("status")
    private int status;
    /**
     * token is stored as a plain String with no format or expiry check here.
     */
    @JsonField("token")
    private String token;
    @JsonField("total_account")
    private double total_account;
    @JsonField("user_name")
    private String user_name;
    @JsonField("vip")
    private int vip;

    public double getCode_account() {
        return this.code_account;
    }

    public double getCode_total() {
        return this.code_total;
    }

    public String getHead_img() {
        return this.head_img;
    }

    public String getId() {
        return this.id;
    }

    public double getLevel_integral() {
        return this.level_integral;
    }

    public double getNext_level_integral() {
        return this.next_level_integral;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public int getPID() {
        return this.pID;
    }

    public String getPhone() {
        return this.phone;
    }

    public int getStatus() {
        return this.status;
    }

    public String getToken() {
        return this.token;
    }

    public double getTotal_account() {
        return this.total_account;
    }

    public String getUser_name() {
        return this.user_name;
    }

    public int getVip() {
        return this.vip;
    }

    public boolean isNewAccount() {
        return this.newAccount;
    }

    public void setCode_account(double code_account) {
        this.code_account = code_account;
    }

    public void setCode_total(double code_total) {
        this.code_total = code_total;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel_integral(double level_integral) {
        this.level_integral = level_integral;
    }

    public void setNewAccount(boolean newAccount) {
        this.newAccount = newAccount;
    }

    public void setNext_level_integral(double next_level_integral) {
        this.next_level_integral = next_level_integral;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPID(int pID) {
        this.pID = pID;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotal_account(double total_account) {
        this.total_account = total_account;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
