/*
 * Holds one int under the JSON key "lastDay". The accessors are named getLastDays and setLastDays,
 * so the bean property name differs from the key.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class LastDaysInfo implements Serializable {

    @JsonField("lastDay")
    private int lastDay;

    public int getLastDays() {
        return lastDay;
    }

    public void setLastDays(int lastDays) {
        this.lastDay = lastDays;
    }
}
