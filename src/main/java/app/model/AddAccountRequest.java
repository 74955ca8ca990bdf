/*
 * Holds a single amount, a double sent under the add_account key, which only its setter writes.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class AddAccountRequest implements Serializable {
    // 额度
    @JsonField("add_account")
    private double addAccount;

    public final void setAddAccount(double addAccount) {
        this.addAccount = addAccount;
    }
}
