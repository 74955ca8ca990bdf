/*
 * Serializable bean holding a bank id and name plus three int fields whose @JsonField keys are
 * uppercase, matching the field names exactly.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class PayChannelInfo implements Serializable {

    /**
     * The three uppercase fields are primitive ints starting at 0; their setters take a parameter
     * named i and assign it unchanged.
     */
    @JsonField("GOPAY")
    private int GOPAY;
    @JsonField("OKPAY")
    private int OKPAY;
    @JsonField("TOPAY")
    private int TOPAY;
    @JsonField("bankId")
    private int bankId;
    @JsonField("bankName")
    private String bankName;

    public int getBankId() {
        return this.bankId;
    }

    public String getBankName() {
        return this.bankName;
    }

    public int getGOPAY() {
        return this.GOPAY;
    }

    public int getOKPAY() {
        return this.OKPAY;
    }

    public int getTOPAY() {
        return this.TOPAY;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setGOPAY(int i) {
        this.GOPAY = i;
    }

    public void setOKPAY(int i) {
        this.OKPAY = i;
    }

    public void setTOPAY(int i) {
        this.TOPAY = i;
    }
}
