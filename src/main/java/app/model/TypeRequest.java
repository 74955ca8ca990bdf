/*
 * Holds one int type under the type key, written by setType.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class TypeRequest implements Serializable {
    @JsonField("type")
    private int type;

    public final void setType(final int v) {
        type = v;
    }
}
