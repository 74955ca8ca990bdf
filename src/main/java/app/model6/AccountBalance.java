/*
 * Mutable holder for two double amounts, box_account and total_account; each setter stores its
 * value as given and each getter returns it, with no rule tying the two together.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class AccountBalance implements Serializable{

    @JsonField("box_account")
    private double box_account;
    
    @JsonField("total_account")
    private double total_account;

    public double getBox_account() {
        return box_account;
    }

    public double getTotal_account() {
        return total_account;
    }

    public void setBox_account(double box_account) {
        this.box_account = box_account;
    }

    public void setTotal_account(double total_account) {
        this.total_account = total_account;
    }


}
