/*
 * Serializable card record pairing bank details with owner, colour and type fields. Two getters
 * turn a missing value into an empty string, and the rest return their fields as stored.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class BankCard3 implements Serializable {
    @JsonField("bank_account") private String bank_account;
    @JsonField("bank_address") private String bank_address;
    @JsonField("bank_code") private String bank_code;
    @JsonField("bank_icon") private String bank_icon;
    @JsonField("bank_name") private String bank_name;
    /**
     * color_start and color_end are kept as raw strings, and nothing here checks their format.
     */
    @JsonField("color_end") private String color_end;
    @JsonField("color_start") private String color_start;
    /**
     * create_time is a primitive long, so an absent value reads as 0, never null.
     */
    @JsonField("create_time") private long create_time;
    /**
     * dv and type are primitives, so they read as false and 0 when never set.
     */
    @JsonField("dv") private boolean dv;
    @JsonField("id") private String id;
    @JsonField("member_id") private String member_id;
    @JsonField("real_name") private String real_name;
    @JsonField("type") private int type;

    public String getBank_account() { return bank_account; }
    /**
     * Returns "" instead of null, so callers can concatenate or take the length without a null
     * check. For example, an unset address gives an empty string.
     */
    public String getBank_address() { return bank_address != null ? bank_address : ""; }
    public String getBank_code() { return bank_code; }
    public String getBank_icon() { return bank_icon; }
    /**
     * Applies the same null-to-empty rule as getBank_address. Other String getters, such as
     * getBank_code or getReal_name, can still return null.
     */
    public String getBank_name() { return bank_name != null ? bank_name : ""; }
    public String getColor_end() { return color_end; }
    public String getColor_start() { return color_start; }
    public long getCreate_time() { return create_time; }
    public String getId() { return id; }
    public String getMember_id() { return member_id; }
    public String getReal_name() { return real_name; }
    public int getType() { return type; }
    public boolean isDv() { return dv; }
    public void setBank_account(String bank_account) { this.bank_account = bank_account; }
    public void setBank_address(String bank_address) { this.bank_address = bank_address; }
    public void setBank_code(String bank_code) { this.bank_code = bank_code; }
    public void setBank_icon(String bank_icon) { this.bank_icon = bank_icon; }
    public void setBank_name(String bank_name) { this.bank_name = bank_name; }
    public void setColor_end(String color_end) { this.color_end = color_end; }
    public void setColor_start(String color_start) { this.color_start = color_start; }
    public void setCreate_time(long create_time) { this.create_time = create_time; }
    public void setDv(boolean dv) { this.dv = dv; }
    public void setId(String id) { this.id = id; }
    public void setMember_id(String member_id) { this.member_id = member_id; }
    public void setReal_name(String real_name) { this.real_name = real_name; }
    public void setType(int type) { this.type = type; }
}
