/*
 * Serializable record of one entry, holding a user id and name, a time string, and two amounts,
 * clean_amount and code_amount.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class CleanRecord implements Serializable {
    /**
     * c_time is kept as text and is never parsed here.
     */
    @JsonField("c_time") private String c_time;
    /**
     * Both amounts are doubles, so binary rounding applies. For example, 0.1 plus 0.2 gives
     * 0.30000000000000004, so round or format the value before display.
     */
    @JsonField("clean_amount") private double clean_amount;
    @JsonField("code_amount") private double code_amount;
    @JsonField("id") private String id;
    @JsonField("user_id") private String user_id;
    @JsonField("user_name") private String user_name;

    public String getC_time() { return c_time; }
    public double getClean_amount() { return clean_amount; }
    public double getCode_amount() { return code_amount; }
    public String getId() { return id; }
    public String getUser_id() { return user_id; }
    public String getUser_name() { return user_name; }
    public void setC_time(String c_time) { this.c_time = c_time; }
    public void setClean_amount(double clean_amount) { this.clean_amount = clean_amount; }
    public void setCode_amount(double code_amount) { this.code_amount = code_amount; }
    public void setId(String id) { this.id = id; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
    public void setUser_name(String user_name) { this.user_name = user_name; }
}
