/*
 * Pairs a pay channel id with a money amount stored as a double; both are 0 until set.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class PayRequest implements Serializable {
    @JsonField("payChannelId")
    private int payChannelId;

    @JsonField("money")
    private double money;

    public final void setPayChannelId(final int id) {
        payChannelId = id;
    }

    public final void setMoney(final double v) {
        money = v;
    }
}
