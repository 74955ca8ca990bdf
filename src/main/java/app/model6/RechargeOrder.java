/*
 * Serializable bean for one recharge order with seven @JsonField-tagged fields and plain
 * accessors; RechargeOrderResponse carries one as its data.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class RechargeOrder implements Serializable {

    /**
     * color and remark are typed Object, not String as in RechargeRecord, so a caller must check
     * the runtime type before treating them as text.
     */
    @JsonField("color")
    private Object color;
    @JsonField("order_no")
    private String order_no;
    /**
     * recharge_money is an int here, while RechargeRecord stores it as a double, so an amount with
     * a fractional part cannot be held in this field.
     */
    @JsonField("recharge_money")
    private int recharge_money;
    @JsonField("recharge_time")
    private String recharge_time;
    /**
     * recharge_type and status are primitive ints starting at 0.
     */
    @JsonField("recharge_type")
    private int recharge_type;
    @JsonField("remark")
    private Object remark;
    @JsonField("status")
    private int status;

    public Object getColor() {
        return this.color;
    }

    public String getOrder_no() {
        return this.order_no;
    }

    public int getRecharge_money() {
        return this.recharge_money;
    }

    public String getRecharge_time() {
        return this.recharge_time;
    }

    public int getRecharge_type() {
        return this.recharge_type;
    }

    public Object getRemark() {
        return this.remark;
    }

    public int getStatus() {
        return this.status;
    }

    public void setColor(Object color) {
        this.color = color;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setRecharge_money(int recharge_money) {
        this.recharge_money = recharge_money;
    }

    public void setRecharge_time(String recharge_time) {
        this.recharge_time = recharge_time;
    }

    public void setRecharge_type(int recharge_type) {
        this.recharge_type = recharge_type;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
