/*
 * Holds one order id string; this is the only request class here with a getter as well as a
 * setter.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class OrderIdRequest implements Serializable {
    @JsonField("orderId")
    private String orderId;

    public final void setOrderId(final String v) {
        orderId = v;
    }

    public final String getOrderId() {
        return orderId;
    }
}
