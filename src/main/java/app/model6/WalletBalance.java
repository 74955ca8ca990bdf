/*
 * Holds four double amounts, each tied to a snake_case JSON key and exposed through plain
 * accessors. Nothing here derives one amount from another, so setting total_account leaves
 * can_withdraw_money and need_beat unchanged.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class WalletBalance implements Serializable {
    @JsonField("can_withdraw_money") private double can_withdraw_money;
    @JsonField("need_beat") private double need_beat;
    @JsonField("total_account") private double total_account;
    /**
     * This rate reads 0.0 until set, so any amount multiplied by it, for example 100 × 0.0, comes
     * out 0.0; as a double it also holds decimal rates only approximately.
     */
    @JsonField("usdt_withdraw_exchange_rate") private double usdt_withdraw_exchange_rate;

    public double getCan_withdraw_money() {
        return this.can_withdraw_money;
    }

    public double getNeed_beat() {
        return this.need_beat;
    }

    public double getTotal_account() {
        return this.total_account;
    }

    public double getUsdt_withdraw_exchange_rate() {
        return this.usdt_withdraw_exchange_rate;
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

    public void setUsdt_withdraw_exchange_rate(double usdt_withdraw_exchange_rate) {
        this.usdt_withdraw_exchange_rate = usdt_withdraw_exchange_rate;
    }
}
