/*
 * Holds three doubles, can_withdraw_money, need_beat and total_account, under matching JsonField
 * keys. None is computed from the others; for example total_account 100.0 and can_withdraw_money
 * 30.0 stay exactly as set.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class WithdrawInfo2 implements Serializable{

    @JsonField("can_withdraw_money")
    private double can_withdraw_money;
    
    @JsonField("need_beat")
    private double need_beat;
    
    @JsonField("total_account")
    private double total_account;

    public double getCan_withdraw_money() {
        return can_withdraw_money;
    }

    public double getNeed_beat() {
        return need_beat;
    }

    public double getTotal_account() {
        return total_account;
    }

    public void setCan_withdraw_money(double can_withdraw_money) {
        this.can_withdraw_money = can_withdraw_money;
    }

    public void setNeed_beat(double need_beat) {
        this.need_beat = need_beat;
    }

    public void setTotal_account(double total_account) {
        this.total_account = total_account;
    }


}
