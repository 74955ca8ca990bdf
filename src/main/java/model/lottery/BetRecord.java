/*
 * Holds one bet entry read from the JSON keys named in @JsonField, with getters and setters and no
 * logic of its own.
 */
package model.lottery;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

public final class BetRecord implements Serializable {

    @JsonField("betId")
    private String betId;
    @JsonField("chip")
    private int chip;
    @JsonField("issue")
    private String issue;
    @JsonField("lotteryId")
    private int lotteryId;
    /**
     * A boxed Double can stay null when no value is set, unlike the int fields, which start at 0.
     */
    @JsonField("money")
    private Double money;
    /**
     * The elements are untyped Object, so every reader must cast each entry.
     */
    @JsonField("totalData")
    private List<Object> totalData;

    public String getBetId() {
        return betId;
    }

    public int getChip() {
        return chip;
    }

    public String getIssue() {
        return issue;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public Double getMoney() {
        return money;
    }

    /**
     * The list itself is returned, not a copy, so a caller's changes show up in this record.
     */
    public List<Object> getTotalData() {
        return totalData;
    }

    public void setBetId(String betId) {
        this.betId = betId;
    }

    public void setChip(int chip) {
        this.chip = chip;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setTotalData(List<Object> totalData) {
        this.totalData = totalData;
    }
}
