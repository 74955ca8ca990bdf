/*
 * Holds one order's nine values under JsonField keys, six Strings and three ints, with setters
 * that store values as given and getters that return them unchanged.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class OrderRecord implements Serializable{

    @JsonField("auditDesc")
    private String auditDesc;
    
    @JsonField("buyer")
    private String buyer;
    
    /**
     * buyerRateStr is held as text, so no numeric rate is available from this class without
     * parsing.
     */
    @JsonField("buyerRateStr")
    private String buyerRateStr;
    
    /**
     * isAudit and status are plain ints; no constants or range checks here limit which values they
     * take.
     */
    @JsonField("isAudit")
    private int isAudit;
    
    /**
     * money is an int, so a fractional amount cannot be stored in this field; a value like 12.5
     * would have to be converted before setMoney.
     */
    @JsonField("money")
    private int money;
    
    @JsonField("orderId")
    private String orderId;
    
    @JsonField("seller")
    private String seller;
    
    @JsonField("status")
    private int status;
    
    /**
     * time is a String; no date parsing or format check happens in this class.
     */
    @JsonField("time")
    private String time;

    public String getAuditDesc() {
        return auditDesc;
    }

    public String getBuyer() {
        return buyer;
    }

    public String getBuyerRateStr() {
        return buyerRateStr;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public int getMoney() {
        return money;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSeller() {
        return seller;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public void setBuyerRateStr(String buyerRateStr) {
        this.buyerRateStr = buyerRateStr;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }


}
