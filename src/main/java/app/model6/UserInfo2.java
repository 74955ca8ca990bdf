/*
 * Holds the total account as a double from the JSON key total_account, whose snake_case the field
 * and accessor names keep. It is 0.0 until set.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * The user's wallet: total account.
 */
public class UserInfo2 implements Serializable {
    @JsonField("total_account")
    private double total_account;

    public double getTotal_account() {
        return total_account;
    }

    public void setTotal_account(double total_account) {
        this.total_account = total_account;
    }
}
