/*
 * Holds one set of create_time, des, income, pay and total values, each field tagged with
 * @JsonField under a key equal to its own name. Getters and setters read and write the fields
 * directly, with no checks or conversion.
 */
package app.model6;

import json.JsonField;

public final class AccountSummary {

    @JsonField("create_time")
    private String create_time;
    @JsonField("des")
    private String des;
    /**
     * income, pay and total are doubles, so unset values read as 0.0 rather than null.
     */
    @JsonField("income")
    private double income;

    @JsonField("pay")
    private double pay;
    @JsonField("total")
    private double total;

    public String getCreate_time() {
        return create_time;
    }

    public String getDes() {
        return des;
    }

    public double getIncome() {
        return income;
    }

    public double getPay() {
        return pay;
    }

    public double getTotal() {
        return total;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public void setPay(double pay) {
        this.pay = pay;
    }

    public void setTotal(double total) {
        this.total = total;
    }

}
