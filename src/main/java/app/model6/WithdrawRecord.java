/*
 * Serializable holder for one withdrawal entry, with fields tagged by @JsonField under snake_case
 * keys equal to their names. Most getters return the stored value, but getBank_name and
 * getUsdt_desc turn null into an empty string.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class WithdrawRecord implements Serializable {

    @JsonField("bank_name")
    private String bank_name;
    @JsonField("color")
    private String color;
    @JsonField("order_no")
    private String order_no;
    @JsonField("remark")
    private String remark;
    /**
     * status and withdraw_type are ints that default to 0, and no range is checked for either.
     */
    @JsonField("status")
    private int status;
    @JsonField("usdt_desc")
    private String usdt_desc;

    /**
     * withdraw_money is a double, so a value that is never set reads as 0.0.
     */
    @JsonField("withdraw_money")
    private double withdraw_money;
    @JsonField("withdraw_time")
    private String withdraw_time;
    @JsonField("withdraw_type")
    private int withdraw_type;

    /**
     * Returns an empty string when bank_name is null, so callers can use the result directly. The
     * field itself still holds null.
     */
    public String getBank_name() {
        return bank_name == null ? "" : bank_name;
    }

    public String getColor() {
        return color;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Applies the same null-to-empty rule as getBank_name. The getters for color, order_no, remark
     * and withdraw_time have no such guard and may return null.
     */
    public String getUsdt_desc() {
        return usdt_desc == null ? "" : usdt_desc;
    }

    public double getWithdraw_money() {
        return withdraw_money;
    }

    public String getWithdraw_time() {
        return withdraw_time;
    }

    public int getWithdraw_type() {
        return withdraw_type;
    }

    /**
     * null is accepted here; getBank_name still returns an empty string afterwards.
     */
    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUsdt_desc(String usdt_desc) {
        this.usdt_desc = usdt_desc;
    }

    public void setWithdraw_money(double withdraw_money) {
        this.withdraw_money = withdraw_money;
    }

    public void setWithdraw_time(String withdraw_time) {
        this.withdraw_time = withdraw_time;
    }

    public void setWithdraw_type(int withdraw_type) {
        this.withdraw_type = withdraw_type;
    }
}
