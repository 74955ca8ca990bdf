/*
 * Holds a user's profile as twenty-two values under JsonField keys matching the field names:
 * eleven Strings, four doubles, five ints, one boolean and one Object. Every field has one getter
 * and one setter that store and return the value unchanged, with no validation. Fields never set
 * keep Java defaults.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class UserProfile implements Serializable{

    /**
     * birth_day is a String; no date parsing or format check happens here.
     */
    @JsonField("birth_day")
    private String birth_day;
    
    /**
     * code_account and code_total are doubles; the class computes neither from the other nor from
     * total_account.
     */
    @JsonField("code_account")
    private double code_account;
    
    @JsonField("code_total")
    private double code_total;
    
    @JsonField("email")
    private String email;
    
    @JsonField("head_img")
    private String head_img;
    
    /**
     * id is a String while pid is an int, so the two cannot be compared without a conversion.
     */
    @JsonField("id")
    private String id;
    
    @JsonField("inviter_code")
    private String inviter_code;
    
    /**
     * level_integral is a double but next_level_integral an int; comparing them promotes the int,
     * so 99.5 against 100 is checked as 99.5 < 100.0.
     */
    @JsonField("level_integral")
    private double level_integral;
    
    @JsonField("next_level_integral")
    private int next_level_integral;
    
    @JsonField("nick_name")
    private String nick_name;
    
    /**
     * phone, email, qq and wechat are plain Strings with no format checks in this class.
     */
    @JsonField("phone")
    private String phone;
    
    @JsonField("pid")
    private int pid;
    
    @JsonField("qq")
    private String qq;
    
    @JsonField("real_name")
    private String real_name;
    
    /**
     * sex, status and vip are ints with no range checks, so any int value set is kept.
     */
    @JsonField("sex")
    private int sex;
    
    /**
     * speak is boolean, so its getter is isSpeak rather than getSpeak.
     */
    @JsonField("speak")
    private boolean speak;
    
    @JsonField("status")
    private int status;
    
    /**
     * token is typed Object; it holds whatever the setter receives, and a caller must check its
     * runtime type before casting.
     */
    @JsonField("token")
    private Object token;
    
    /**
     * AccountBalance and WithdrawInfo2 also have a double total_account under the same key; each
     * class keeps its own value with no link between them.
     */
    @JsonField("total_account")
    private double total_account;
    
    @JsonField("user_name")
    private String user_name;
    
    @JsonField("vip")
    private int vip;
    
    @JsonField("wechat")
    private String wechat;

    public String getBirth_day() {
        return birth_day;
    }

    public double getCode_account() {
        return code_account;
    }

    public double getCode_total() {
        return code_total;
    }

    public String getEmail() {
        return email;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getId() {
        return id;
    }

    public String getInviter_code() {
        return inviter_code;
    }

    public double getLevel_integral() {
        return level_integral;
    }

    public int getNext_level_integral() {
        return next_level_integral;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhone() {
        return phone;
    }

    public int getPid() {
        return pid;
    }

    public String getQq() {
        return qq;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public Object getToken() {
        return token;
    }

    public double getTotal_account() {
        return total_account;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getVip() {
        return vip;
    }

    public String getWechat() {
        return wechat;
    }

    public boolean isSpeak() {
        return speak;
    }

    public void setBirth_day(String birth_day) {
        this.birth_day = birth_day;
    }

    public void setCode_account(double code_account) {
        this.code_account = code_account;
    }

    public void setCode_total(double code_total) {
        this.code_total = code_total;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviter_code(String inviter_code) {
        this.inviter_code = inviter_code;
    }

    public void setLevel_integral(double level_integral) {
        this.level_integral = level_integral;
    }

    public void setNext_level_integral(int next_level_integral) {
        this.next_level_integral = next_level_integral;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSpeak(boolean speak) {
        this.speak = speak;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(Object token) {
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

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }


}
