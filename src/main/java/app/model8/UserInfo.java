/*
 * Serializable profile of a chat user, with each field bound to a JSON key: ids, nickname, two
 * avatar image fields, balances, VIP and special flags, level, officer value and noble car
 * details. Chat messages expose it as their sender, and NobleCarMessage compares senders with
 * equals, which this class leaves as object identity. Every accessor is a plain read or write
 * except the nickname-format getter, which derives its value.
 */
package app.model8;

import java.io.Serializable;

import json.JsonField;
import app.text.LineJoiner;

public final class UserInfo implements Serializable {
    @JsonField("agent")
    private String agent;
    @JsonField("birthday")
    private String birthday;
    /**
     * Diamonds and both ticket balances are doubles, so a missing JSON key leaves them at 0.0.
     */
    @JsonField("diamonds")
    private double diamonds;
    @JsonField("follow_id")
    private int follow_id;
    @JsonField("guardType")
    private int guardType;
    @JsonField("head_image")
    private String head_image;
    /**
     * Mapped apart from head_image, with its own accessor pair; neither getter falls back to the
     * other field when its own is null.
     */
    @JsonField("head_img")
    private String head_img;
    @JsonField("is_special")
    private int is_special;
    @JsonField("is_vip")
    private int is_vip;
    @JsonField("nick_name")
    private String nick_name;
    /**
     * Written by JSON or setNick_nameFormat but never read in this class, because the matching
     * getter builds its value from nick_name instead.
     */
    @JsonField("nick_nameFormat")
    private String nick_nameFormat;
    @JsonField("noble_car_name")
    private String noble_car_name;
    @JsonField("noble_car_url")
    private String noble_car_url;
    @JsonField("ticket")
    private double ticket;
    @JsonField("useable_ticket")
    private double useable_ticket;
    /**
     * user_id and luck_num start as empty strings rather than null, so callers can read them
     * without a null check even when the JSON lacks those keys.
     */
    @JsonField("user_id")
    private String user_id = "";
    @JsonField("luck_num")
    private String luck_num = "";
    /**
     * Starts at 1, unlike the other numeric fields, so a profile without a level reads as level 1;
     * officer starts at 0.
     */
    @JsonField("user_level")
    private int user_level = 1;
    @JsonField("officer")
    private int officer = 0;


    /**
     * Ignores the stored nick_nameFormat field: it hands a fresh StringBuilder, nick_name and ":"
     * to LineJoiner.join and returns that result. As a result, a value passed to
     * setNick_nameFormat never comes back from this getter.
     */
    public String getNick_nameFormat() {
        return LineJoiner.join(new StringBuilder(), nick_name, ":");
    }

    public String getAgent() {
        return agent;
    }

    public String getBirthday() {
        return birthday;
    }

    public double getDiamonds() {
        return diamonds;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public int getGuardType() {
        return guardType;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getIs_special() {
        return is_special;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getLuck_num() {
        return luck_num;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getNoble_car_name() {
        return noble_car_name;
    }

    public String getNoble_car_url() {
        return noble_car_url;
    }

    public int getOfficer() {
        return officer;
    }

    public double getTicket() {
        return ticket;
    }

    public double getUseable_ticket() {
        return useable_ticket;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setAgent(String str) {
        this.agent = str;
    }

    public void setBirthday(String str) {
        this.birthday = str;
    }

    public void setDiamonds(double d) {
        this.diamonds = d;
    }

    public void setFollow_id(int i) {
        this.follow_id = i;
    }

    public void setGuardType(int i) {
        this.guardType = i;
    }

    public void setHead_image(String str) {
        this.head_image = str;
    }

    public void setHead_img(String str) {
        this.head_img = str;
    }

    public void setIs_special(int i) {
        this.is_special = i;
    }

    public void setIs_vip(int i) {
        this.is_vip = i;
    }

    public void setLuck_num(String str) {
        this.luck_num = str;
    }

    public void setNick_name(String str) {
        this.nick_name = str;
    }

    public void setNick_nameFormat(String str) {
        this.nick_nameFormat = str;
    }

    public void setNoble_car_name(String str) {
        this.noble_car_name = str;
    }

    public void setNoble_car_url(String str) {
        this.noble_car_url = str;
    }

    public void setOfficer(int i) {
        this.officer = i;
    }

    public void setTicket(double d) {
        this.ticket = d;
    }

    public void setUseable_ticket(double d) {
        this.useable_ticket = d;
    }

    public void setUser_id(String str) {
        this.user_id = str;
    }

    public void setUser_level(int i) {
        this.user_level = i;
    }
}
