/*
 * Holds one pool entry: a card string and a name, Integer id, status, times and lotteryMoney, and
 * Float limitMoney, nowMoney and secMoney. All fields are boxed or references and start null, so
 * each getter may return null until its setter runs. Each entry is bound at construction to a
 * WheelDetail.
 */
package com.quanelin.myframe.bean.wheel;

import json.JsonField;

public final class WheelPoolItem {
 
    @JsonField("card")
    private String card;
   
    @JsonField("id")
    private Integer id;
    /**
     * The money fields are Float while lotteryMoney is an Integer. Mixing them in arithmetic
     * unboxes to float, and a null in either one throws NullPointerException.
     */
    @JsonField("limitMoney")
    private Float limitMoney;
    @JsonField("lotteryMoney")
    private Integer lotteryMoney;
    @JsonField("name")
    private String name;
    @JsonField("nowMoney")
    private Float nowMoney;
    @JsonField("secMoney")
    private Float secMoney;
    @JsonField("status")
    private Integer status;
    @JsonField("times")
    private Integer times;
    /**
     * Final and package-private, set only by the constructor.
     */
    final WheelDetail owner;

    public String getCard() {
        return card;
    }

    public Integer getId() {
        return id;
    }

    public Float getLimitMoney() {
        return limitMoney;
    }

    public Integer getLotteryMoney() {
        return lotteryMoney;
    }

    public String getName() {
        return name;
    }

    public Float getNowMoney() {
        return nowMoney;
    }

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
        card = value;
    }

    public void setId(Integer value) {
        id = value;
    }

    public void setLimitMoney(Float value) {
        limitMoney = value;
    }

    public void setLotteryMoney(Integer value) {
        lotteryMoney = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setNowMoney(Float value) {
        nowMoney = value;
    }

    public void setSecMoney(Float value) {
        secMoney = value;
    }

    public void setStatus(Integer value) {
        status = value;
    }

    public void setTimes(Integer value) {
        times = value;
    }

    public WheelPoolItem(WheelDetail ownerInstance) {
        owner = ownerInstance;
    }
}
