/*
 * Holds one recharge entry with the same seven @JsonField keys as RechargeOrder but different
 * types, and unlike it is not Serializable.
 */
package app.model6;

import json.JsonField;

public final class RechargeRecord {

    /**
     * color and remark are Strings here, so they can be used as text directly, though they are
     * still null when never set.
     */
    @JsonField("color")
    private String color;
    @JsonField("order_no")
    private String order_no;
    /**
     * recharge_money is a double, so a value such as 50.5 keeps its fraction, which
     * RechargeOrder's int field could not.
     */
    @JsonField("recharge_money")
    private double recharge_money;
    @JsonField("recharge_time")
    private String recharge_time;
    /**
     * recharge_type and status are primitive ints that default to 0.
     */
    @JsonField("recharge_type")
    private int recharge_type;
    @JsonField("remark")
    private String remark;
    @JsonField("status")
    private int status;

    public String getColor() {
        return this.color;
    }

    public String getOrder_no() {
        return this.order_no;
    }

    public double getRecharge_money() {
        return this.recharge_money;
    }

    public String getRecharge_time() {
        return this.recharge_time;
    }

    public int getRecharge_type() {
        return this.recharge_type;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getStatus() {
        return this.status;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setRecharge_money(double recharge_money) {
        this.recharge_money = recharge_money;
    }

    public void setRecharge_time(String recharge_time) {
        this.recharge_time = recharge_time;
    }

    public void setRecharge_type(int recharge_type) {
        this.recharge_type = recharge_type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
