/*
 * Plain serializable holder of one bet row. Each field is bound to the JSON key of the same
 * camelCase name and exposed through a getter and setter pair, with no checks or conversion
 * anywhere.
 */
package model.lottery;

import java.io.Serializable;

import json.JsonField;

/**
 * One lottery bet row (Mark Six / room lottery bet records), with camelCase JSON keys. cost and
 * prize are money amounts; status 0 is not drawn yet, 1 won, anything else lost.
 */
public final class BetRecord2 implements Serializable {
    @JsonField("id")
    private String id;
    @JsonField("issue")
    private String issue;
    /** Draw numbers, comma separated; null or empty before the draw. */
    @JsonField("code")
    private String code;
    /**
     * Doubles keep fractional amounts, e.g. cost 2.5 with prize 0 for a losing bet.
     */
    @JsonField("cost")
    private double cost;
    @JsonField("prize")
    private double prize;
    /**
     * Only 0 and 1 have their own meaning, so 2, -1 or any other value reads as lost.
     */
    @JsonField("status")
    private int status;
    /**
     * Kept as the raw string from the reply, and nothing here parses it as a date.
     */
    @JsonField("betTime")
    private String betTime;
    /** The numbers bet, several bets joined with "&". */
    @JsonField("betSelect")
    private String betSelect;
    @JsonField("analyse")
    private String analyse;
    @JsonField("methodName")
    private String methodName;
    /**
     * Free-form result text, held apart from status; nothing here keeps the two consistent.
     */
    @JsonField("winOrLoseResult")
    private String winOrLoseResult;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getCode() {
        return code;
    }

    /**
     * Stored as given with no splitting on commas, so readers split the draw numbers themselves.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public double getPrize() {
        return prize;
    }

    public void setPrize(double prize) {
        this.prize = prize;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBetTime() {
        return betTime;
    }

    public void setBetTime(String betTime) {
        this.betTime = betTime;
    }

    public String getBetSelect() {
        return betSelect;
    }

    /**
     * Stored joined; readers split on "&" to get the single bets, e.g. two bets give two parts.
     */
    public void setBetSelect(String betSelect) {
        this.betSelect = betSelect;
    }

    public String getAnalyse() {
        return analyse;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getWinOrLoseResult() {
        return winOrLoseResult;
    }

    public void setWinOrLoseResult(String winOrLoseResult) {
        this.winOrLoseResult = winOrLoseResult;
    }
}
