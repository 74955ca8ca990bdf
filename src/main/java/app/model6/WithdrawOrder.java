/*
 * Holds an order record: three buyer bank strings, an order id, an order time string and an int
 * money amount, each tied to its JSON key.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class WithdrawOrder implements Serializable {
    @JsonField("buyBankAccount") private String buyBankAccount;
    @JsonField("buyBankName") private String buyBankName;
    @JsonField("buyBankUsername") private String buyBankUsername;
    /**
     * money is an int, so it holds whole numbers only, and summing many orders in an int wraps
     * past 2147483647; for example, 2000000000 + 2000000000 gives -294967296, so totals need a
     * long.
     */
    @JsonField("money") private int money;
    @JsonField("orderId") private String orderId;
    /**
     * orderTime stays an unparsed string, and nothing here checks its format.
     */
    @JsonField("orderTime") private String orderTime;

    public String getBuyBankAccount() {
        return this.buyBankAccount;
    }

    public String getBuyBankName() {
        return this.buyBankName;
    }

    public String getBuyBankUsername() {
        return this.buyBankUsername;
    }

    public int getMoney() {
        return this.money;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderTime() {
        return this.orderTime;
    }

    public void setBuyBankAccount(String buyBankAccount) {
        this.buyBankAccount = buyBankAccount;
    }

    public void setBuyBankName(String buyBankName) {
        this.buyBankName = buyBankName;
    }

    public void setBuyBankUsername(String buyBankUsername) {
        this.buyBankUsername = buyBankUsername;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }
}
