/*
 * Holds one member profile as plain mutable state, with a getter and setter per field and a
 * @JsonField key spelled like each field. Amounts use two number types: the code and total account
 * figures are doubles while the two level integral figures are BigDecimal, and nothing here
 * converts between them or computes one from another. Apart from on_line_group_id, every object
 * field starts null and every number at zero.
 */
package app.model6;

import java.io.Serializable;
import java.math.BigDecimal;
import json.JsonField;

public final class MemberInfo implements Serializable {
    @JsonField(value = "birth_day")
    private String birth_day;
    /**
     * Doubles, so fractional amounts are held approximately; combining them with the BigDecimal
     * fields needs an explicit conversion such as BigDecimal.valueOf.
     */
    @JsonField(value = "code_account")
    private double code_account;
    @JsonField(value = "code_total")
    private double code_total;
    @JsonField(value = "email")
    private String email;
    @JsonField(value = "head_img")
    private String head_img;
    @JsonField(value = "id")
    private String id;
    /**
     * BigDecimal keeps exact decimal digits; both integral fields start null, so arithmetic such
     * as next_level_integral.subtract(level_integral) throws NullPointerException until both are
     * set.
     */
    @JsonField(value = "level_integral")
    private BigDecimal level_integral;
    @JsonField(value = "member_code")
    private String member_code;
    @JsonField(value = "next_level_integral")
    private BigDecimal next_level_integral;
    @JsonField(value = "nick_name")
    private String nick_name;
    /**
     * Starts as an empty string rather than null, so reading it before any set returns a non-null
     * value; the setter still accepts null.
     */
    @JsonField(value = "on_line_group_id")
    private String on_line_group_id = "";
    @JsonField(value = "phone")
    private String phone;
    @JsonField(value = "qq")
    private String qq;
    @JsonField(value = "real_name")
    private String real_name;
    /**
     * Sex and vip are ints with no range check; unset, each reads as 0.
     */
    @JsonField(value = "sex")
    private int sex;
    @JsonField(value = "total_account")
    private double total_account;
    @JsonField(value = "user_name")
    private String user_name;
    @JsonField(value = "vip")
    private int vip;
    @JsonField(value = "wechat")
    private String wechat;

    public String getBirth_day() {
        return this.birth_day;
    }

    public double getCode_account() {
        return this.code_account;
    }

    public double getCode_total() {
        return this.code_total;
    }

    public String getEmail() {
        return this.email;
    }

    public String getHead_img() {
        return this.head_img;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns the stored BigDecimal reference itself; BigDecimal is immutable, so a caller cannot
     * change the field's value through it.
     */
    public BigDecimal getLevel_integral() {
        return this.level_integral;
    }

    public String getMember_code() {
        return this.member_code;
    }

    public BigDecimal getNext_level_integral() {
        return this.next_level_integral;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public String getOn_line_group_id() {
        return this.on_line_group_id;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getQq() {
        return this.qq;
    }

    public String getReal_name() {
        return this.real_name;
    }

    public int getSex() {
        return this.sex;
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

    public String getWechat() {
        return this.wechat;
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

    public void setLevel_integral(BigDecimal level_integral) {
        this.level_integral = level_integral;
    }

    public void setMember_code(String member_code) {
        this.member_code = member_code;
    }

    public void setNext_level_integral(BigDecimal next_level_integral) {
        this.next_level_integral = next_level_integral;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    /**
     * Overwrites the initial empty value; passing null makes the getter return null from then on.
     */
    public void setOn_line_group_id(String on_line_group_id) {
        this.on_line_group_id = on_line_group_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
