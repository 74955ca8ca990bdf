/*
 * Serializable holder for desc, lockTime, money, orderId, the three sellBank strings and a list of
 * BankCard2 entries. Each field is tagged with @JsonField under its own name, and the accessors
 * read and write the fields directly.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;
import json.JsonField;

public final class SellOrderInfo implements Serializable {

    @JsonField("desc")
    private String desc;
    /**
     * lockTime is kept as a string, so no time parsing or comparison happens here.
     */
    @JsonField("lockTime")
    private String lockTime;
    /**
     * money is an int, so only whole numbers fit, and a value that is never set reads as 0.
     */
    @JsonField("money")
    private int money;
    @JsonField("orderId")
    private String orderId;
    /**
     * resultList is null unless set. getResultList returns the stored list itself, so a caller
     * that changes the list changes this object's state.
     */
    @JsonField("resultList")
    private List<BankCard2> resultList;
    /**
     * The sellBankAccount, sellBankName and sellBankUsername strings are stored independently,
     * with no check that they belong together.
     */
    @JsonField("sellBankAccount")
    private String sellBankAccount;
    @JsonField("sellBankName")
    private String sellBankName;
    @JsonField("sellBankUsername")
    private String sellBankUsername;

    public String getDesc() {
        return desc;
    }

    public String getLockTime() {
        return lockTime;
    }

    public int getMoney() {
        return money;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<BankCard2> getResultList() {
        return resultList;
    }

    public String getSellBankAccount() {
        return sellBankAccount;
    }

    public String getSellBankName() {
        return sellBankName;
    }

    public String getSellBankUsername() {
        return sellBankUsername;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setResultList(List<BankCard2> resultList) {
        this.resultList = resultList;
    }

    public void setSellBankAccount(String sellBankAccount) {
        this.sellBankAccount = sellBankAccount;
    }

    public void setSellBankName(String sellBankName) {
        this.sellBankName = sellBankName;
    }

    public void setSellBankUsername(String sellBankUsername) {
        this.sellBankUsername = sellBankUsername;
    }
}
