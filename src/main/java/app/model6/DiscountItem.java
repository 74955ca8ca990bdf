/*
 * Recharge channel read from a JSON reply: each field is bound to its key by JsonField and exposed
 * through getters and setters that check nothing.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * A recharge channel: id, name, discount text, input type with its quick amounts and the amount limits.
 */
public class DiscountItem implements Serializable {
    @JsonField("id")
    private int id;
    @JsonField("name")
    private String name;
    @JsonField("discountBillStr")
    private String discountBillStr;
    /**
     * inputType is a bare int code, and this class gives no meaning to its values.
     */
    @JsonField("inputType")
    private int inputType;
    /**
     * The quick amounts come as one String rather than a list, so the text has to be split before
     * its amounts can be used one by one.
     */
    @JsonField("quickAmount")
    private String quickAmount;
    /**
     * Both recharge limits are Strings rather than numbers, so they must be parsed before they can
     * be compared with an entered amount, and parsing can fail on empty or malformed text.
     */
    @JsonField("rechargeMin")
    private String rechargeMin;
    @JsonField("rechargeMax")
    private String rechargeMax;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDiscountBillStr() {
        return discountBillStr;
    }

    public void setDiscountBillStr(String discountBillStr) {
        this.discountBillStr = discountBillStr;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public String getQuickAmount() {
        return quickAmount;
    }

    public void setQuickAmount(String quickAmount) {
        this.quickAmount = quickAmount;
    }

    public String getRechargeMin() {
        return rechargeMin;
    }

    public void setRechargeMin(String rechargeMin) {
        this.rechargeMin = rechargeMin;
    }

    public String getRechargeMax() {
        return rechargeMax;
    }

    public void setRechargeMax(String rechargeMax) {
        this.rechargeMax = rechargeMax;
    }
}
