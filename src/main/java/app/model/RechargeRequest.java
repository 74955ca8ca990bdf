/*
 * Carries a recharge: a bank base id string, the money as a double and the name of the paying
 * user. Each field has its own setter. The money starts at 0 and the strings at null.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class RechargeRequest implements Serializable {
    @JsonField("bank_base_id")
    private String bankBaseId;

    @JsonField("recharge_money")
    private double rechargeMoney;

    @JsonField("recharge_user_name")
    private String rechargeUserName;

    public final void setRechargeMoney(double v) {
        rechargeMoney = v;
    }

    public final void setRechargeUserName(String rechargeUserName) {
        this.rechargeUserName = rechargeUserName;
    }

    public final void setBankBaseId(String bankBaseId) {
        this.bankBaseId = bankBaseId;
    }
}
