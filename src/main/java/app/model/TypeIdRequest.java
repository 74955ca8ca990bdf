/*
 * Wraps one type id kept as a String rather than an int, written by setTypeId.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class TypeIdRequest implements Serializable {
    @JsonField("typeId")
    private String typeId;

    public final void setTypeId(String v) {
        typeId = v;
    }
}
