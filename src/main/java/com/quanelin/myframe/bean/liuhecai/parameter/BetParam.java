/*
 * Holds the five values of one bet as a mutable bean: three int fields and two String fields. Each
 * field carries a @JsonField key equal to its own name and has a plain getter and setter. The
 * fields are package-private, so classes in the same package can also write them directly without
 * going through the setters.
 */
package com.quanelin.myframe.bean.liuhecai.parameter;

import java.io.Serializable;

import json.JsonField;

public final class BetParam implements Serializable {
    @JsonField("anchor")
    int anchor;
    @JsonField("betIds")
    String betIds;
    @JsonField("chip")
    int chip;
    @JsonField("lotteryId")
    int lotteryId;
    @JsonField("methodId")
    String methodId;

    public int getAnchor() {
        return anchor;
    }

    public String getBetIds() {
        return betIds;
    }

    public int getChip() {
        return chip;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public String getMethodId() {
        return methodId;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public void setBetIds(String betIds) {
        this.betIds = betIds;
    }

    public void setChip(int chip) {
        this.chip = chip;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }
}
