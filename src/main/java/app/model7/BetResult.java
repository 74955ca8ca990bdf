/*
 * Carries the outcome of placing a bet; BetResultResponse wraps it as its data. Each field is
 * bound to the JSON key in its @JsonField annotation and is exposed through a plain getter and
 * setter.
 */
package app.model7;

import json.JsonField;
import java.io.Serializable;

public final class BetResult implements Serializable {

    @JsonField("betId")
    private String betId;

    @JsonField("chip")
    private int chip;

    @JsonField("diamonds")
    private double diamonds;

    /**
     * isNotify is a String, not a boolean, so getIsNotify returns whatever text was stored, or
     * null when it is unset.
     */
    @JsonField("isNotify")
    private String isNotify;

    @JsonField("lotteryId")
    private int lotteryId;

    @JsonField("money")
    private double money;

    /**
     * The field and its accessors keep the snake_case JSON key, which gives getTotal_account and
     * setTotal_account.
     */
    @JsonField("total_account")
    private double total_account;

    /**
     * diamonds and useDiamonds are separate doubles, and nothing here keeps them consistent with
     * money or total_account.
     */
    @JsonField("useDiamonds")
    private double useDiamonds;

    public String getBetId() {
        return this.betId;
    }

    public int getChip() {
        return this.chip;
    }

    public double getDiamonds() {
        return this.diamonds;
    }

    public String getIsNotify() {
        return this.isNotify;
    }

    public int getLotteryId() {
        return this.lotteryId;
    }

    public double getMoney() {
        return this.money;
    }

    public double getTotal_account() {
        return this.total_account;
    }

    public double getUseDiamonds() {
        return this.useDiamonds;
    }

    public void setBetId(String str) {
        this.betId = str;
    }

    public void setChip(int i) {
        this.chip = i;
    }

    public void setDiamonds(double d) {
        this.diamonds = d;
    }

    public void setIsNotify(String str) {
        this.isNotify = str;
    }

    public void setLotteryId(int i) {
        this.lotteryId = i;
    }

    public void setMoney(double d) {
        this.money = d;
    }

    public void setTotal_account(double d) {
        this.total_account = d;
    }

    public void setUseDiamonds(double d) {
        this.useDiamonds = d;
    }
}
