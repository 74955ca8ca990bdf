/*
 * Holds three strings about a recharge order: a recharge number, an id and a transaction id, each
 * null until its setter runs.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class RechargeOrderRequest implements Serializable {
    @JsonField("recharge_number")
    private String rechargeNumber;

    @JsonField("id")
    private String id;

    @JsonField("transaction_id")
    private String transactionId;

    public final void setRechargeNumber(String v) {
        rechargeNumber = v;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setId(String v) {
        id = v;
    }
}
