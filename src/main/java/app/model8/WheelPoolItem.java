/*
 * Serializable entry of a wheel pool, holding a card, an id, a name, three Float money amounts, an
 * Integer lottery amount, a status and a times count. Every field is a String or a boxed number
 * with no default, so each getter returns null until JSON or a setter fills it.
 */
package app.model8;

import java.io.Serializable;

import json.JsonField;

public final class WheelPoolItem implements Serializable {
    @JsonField("card")
    private String card;
    @JsonField("id")
    private Integer id;
    /**
     * limitMoney, nowMoney and secMoney are Float, while lotteryMoney is an Integer, so it is the
     * only money amount held as a whole number.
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
    /**
     * Boxed like the rest of the fields, so unboxing getStatus or getTimes into an int throws a
     * NullPointerException when the JSON omits the key.
     */
    @JsonField("status")
    private Integer status;
    @JsonField("times")
    private Integer times;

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

    public void setCard(String str) {
        card = str;
    }

    public void setId(Integer num) {
        id = num;
    }

    public void setLimitMoney(Float f) {
        limitMoney = f;
    }

    public void setLotteryMoney(Integer num) {
        lotteryMoney = num;
    }

    public void setName(String str) {
        name = str;
    }

    public void setNowMoney(Float f) {
        nowMoney = f;
    }

    public void setSecMoney(Float f) {
        secMoney = f;
    }

    public void setStatus(Integer num) {
        status = num;
    }

    public void setTimes(Integer num) {
        times = num;
    }
}
