/*
 * Holds one bet entry as a plain bean: nine private fields, each tagged with @JsonField naming its
 * key, with one getter and one setter per field and no other logic. Instances are Serializable,
 * and PageResult2 holds them in its data list.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class BetRecord implements Serializable {

    @JsonField("analyse")
    private String analyse;
    @JsonField("betSelect")
    private String betSelect;
    @JsonField("betTime")
    private String betTime;
    @JsonField("code")
    private String code;
    /**
     * As primitives, cost and prize start at 0.0 and can never be null, so a record whose setters
     * were never called reports zero amounts.
     */
    @JsonField("cost")
    private double cost;
    @JsonField("id")
    private String id;
    @JsonField("issue")
    private String issue;
    @JsonField("prize")
    private double prize;
    /**
     * status is a primitive int that starts at 0; this class gives no meaning to particular
     * values.
     */
    @JsonField("status")
    private int status;

    public String getAnalyse() {
        return this.analyse;
    }

    public String getBetSelect() {
        return this.betSelect;
    }

    public String getBetTime() {
        return this.betTime;
    }

    public String getCode() {
        return this.code;
    }

    public double getCost() {
        return this.cost;
    }

    public String getId() {
        return this.id;
    }

    public String getIssue() {
        return this.issue;
    }

    public double getPrize() {
        return this.prize;
    }

    public int getStatus() {
        return this.status;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public void setBetSelect(String betSelect) {
        this.betSelect = betSelect;
    }

    public void setBetTime(String betTime) {
        this.betTime = betTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setPrize(double prize) {
        this.prize = prize;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
