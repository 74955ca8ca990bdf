/*
 * Holds one bet entry as a plain mutable bean. Each of its thirteen fields carries the JSON key
 * named in its @JsonField annotation and has a matching getter and setter that read or write it
 * with no checks or conversion. Because the class is Serializable, these fields form its
 * serialized state.
 */
package app.model7;

import json.JsonField;
import java.io.Serializable;

public final class BetRecord implements Serializable {

    /**
     * String fields start as null until a setter or the JSON reader assigns them, so their getters
     * can return null.
     */
    @JsonField("analyse")
    private String analyse;

    @JsonField("betSelect")
    private String betSelect;

    @JsonField("betTime")
    private String betTime;

    /**
     * Amounts differ in type: chip and cost are ints, while prize is a double. A fractional prize
     * such as 1.5 is kept, but chip and cost can only hold whole numbers.
     */
    @JsonField("chip")
    private int chip;

    @JsonField("code")
    private String code;

    @JsonField("cost")
    private int cost;

    @JsonField("id")
    private String id;

    @JsonField("issue")
    private String issue;

    @JsonField("playOrBank")
    private String playOrBank;

    @JsonField("prize")
    private double prize;

    /**
     * status and winOrLose are bare ints with no range checks here, so any int passed to their
     * setters is stored as is.
     */
    @JsonField("status")
    private int status;

    @JsonField("winOrLose")
    private int winOrLose;

    @JsonField("winOrLoseResult")
    private String winOrLoseResult;


    public String getAnalyse() {
        return this.analyse;
    }

    public String getBetSelect() {
        return this.betSelect;
    }

    public String getBetTime() {
        return this.betTime;
    }

    public int getChip() {
        return this.chip;
    }

    public String getCode() {
        return this.code;
    }

    public int getCost() {
        return this.cost;
    }

    public String getId() {
        return this.id;
    }

    public String getIssue() {
        return this.issue;
    }

    public String getPlayOrBank() {
        return this.playOrBank;
    }

    public double getPrize() {
        return this.prize;
    }

    public int getStatus() {
        return this.status;
    }

    public int getWinOrLose() {
        return this.winOrLose;
    }

    public String getWinOrLoseResult() {
        return this.winOrLoseResult;
    }

    public void setAnalyse(String str) {
        this.analyse = str;
    }

    public void setBetSelect(String str) {
        this.betSelect = str;
    }

    public void setBetTime(String str) {
        this.betTime = str;
    }

    public void setChip(int i) {
        this.chip = i;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setCost(int i) {
        this.cost = i;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIssue(String str) {
        this.issue = str;
    }

    public void setPlayOrBank(String str) {
        this.playOrBank = str;
    }

    /**
     * The argument is a double and is stored unrounded in prize.
     */
    public void setPrize(double str) {
        this.prize = str;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void setWinOrLose(int i) {
        this.winOrLose = i;
    }

    public void setWinOrLoseResult(String str) {
        this.winOrLoseResult = str;
    }
}
