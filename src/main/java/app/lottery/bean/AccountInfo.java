/*
 * Mutable holder for one account's card, id, name, money amounts, status, times and a list of
 * DrawTypeInfo entries, with each field tagged with its @JsonField key. All scalar fields are
 * boxed types, so each getter returns null until its setter has run. The exception is
 * positionDrawTypeSort, which starts as an empty list.
 */
package app.lottery.bean;

import java.util.ArrayList;
import java.util.List;

import json.JsonField;

public final class AccountInfo {

    @JsonField(value = "card")
    private String card;

    @JsonField(value = "id")
    private Integer id;

    @JsonField(value = "limitMoney")
    private Float limitMoney;

    @JsonField(value = "lotteryMoney")
    private Float lotteryMoney;

    @JsonField(value = "name")
    private String name;

    @JsonField(value = "nowMoney")
    private Float nowMoney;

    /**
     * Starts as an empty ArrayList so callers can iterate over it or add to it before any setter
     * runs. The getter returns this same list, so changes made through it show up here.
     */
    @JsonField(value = "positionDrawTypeSort")
    private List<DrawTypeInfo> positionDrawTypeSort = new ArrayList<>();

    public String getCard() {
        return card;
    }

    public Integer getId() {
        return id;
    }

    public Float getLimitMoney() {
        return limitMoney;
    }

    public Float getLotteryMoney() {
        return lotteryMoney;
    }

    public String getName() {
        return name;
    }

    public Float getNowMoney() {
        return nowMoney;
    }

    public List<DrawTypeInfo> getPositionDrawTypeSort() {
        return positionDrawTypeSort;
    }

    @JsonField(value = "secMoney")
    private Float secMoney;

    @JsonField(value = "status")
    private Integer status;

    @JsonField(value = "times")
    private Integer times;

    public Float getSecMoney() {
        return secMoney;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTimes() {
        return times;
    }

    public void setCard(String value) {
        this.card = value;
    }

    public void setId(Integer value) {
        this.id = value;
    }

    public void setLimitMoney(Float value) {
        this.limitMoney = value;
    }

    public void setLotteryMoney(Float value) {
        this.lotteryMoney = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setNowMoney(Float value) {
        this.nowMoney = value;
    }

    /**
     * Stores the given list itself in place of the default, so a null argument makes
     * getPositionDrawTypeSort return null.
     */
    public void setPositionDrawTypeSort(List<DrawTypeInfo> value) {
        this.positionDrawTypeSort = value;
    }

    public void setSecMoney(Float value) {
        this.secMoney = value;
    }

    public void setStatus(Integer value) {
        this.status = value;
    }

    public void setTimes(Integer value) {
        this.times = value;
    }
}
