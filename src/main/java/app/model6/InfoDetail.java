/*
 * Holds the wallet balance from the JSON key money as a double, which stays 0.0 until it is set.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * Wallet info: the balance.
 */
public class InfoDetail implements Serializable {
    @JsonField("money")
    private double money;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
