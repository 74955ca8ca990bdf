/*
 * Serializable balance entry holding a string id, a money amount, and the numeric id and name of a
 * platform.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class PlatformBalance implements Serializable {
    @JsonField("id") private String id;
    /**
     * money is a primitive double, so an unset balance reads as 0.0 and cannot be told apart from
     * a real zero.
     */
    @JsonField("money") private double money;
    @JsonField("platform_id") private int platform_id;
    @JsonField("platform_name") private String platform_name;

    public String getId() { return id; }
    public double getMoney() { return money; }
    public int getPlatform_id() { return platform_id; }
    public String getPlatform_name() { return platform_name; }
    public void setId(String id) { this.id = id; }
    public void setMoney(double money) { this.money = money; }
    public void setPlatform_id(int platform_id) { this.platform_id = platform_id; }
    public void setPlatform_name(String platform_name) { this.platform_name = platform_name; }
}
