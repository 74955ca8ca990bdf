/*
 * Wraps one boxed Double amount, which stays null until setAmount is called.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class AmountRequest implements Serializable {
    @JsonField("amount")
    private Double amount;

    public final void setAmount(Double v) {
        amount = v;
    }
}
