/*
 * Wraps one int type, written by setType and 0 until then.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class ReportTypeRequest implements Serializable {
    @JsonField("type")
    private int type;

    public final void setType(final int v) {
        type = v;
    }
}
