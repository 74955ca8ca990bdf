/*
 * Serializable holder for create_time, cur, des, income and status, each field tagged with
 * @JsonField under a key equal to its name. Accessors pass values straight through with no checks.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class BalanceRecord implements Serializable {

    @JsonField("create_time")
    private String create_time;
    @JsonField("cur")
    private double cur;
    @JsonField("des")
    private String des;
/**
 * cur and income are doubles and status is an int, so values never set stay 0.0 or 0 rather than
 * null.
 */
@JsonField("income")
    private double income;
    @JsonField("status")
    private int status;

    public String getCreate_time() {
        return create_time;
    }

    public double getCur() {
        return cur;
    }

    public String getDes() {
        return des;
    }

    public double getIncome() {
        return income;
    }

    public int getStatus() {
        return status;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCur(double cur) {
        this.cur = cur;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
