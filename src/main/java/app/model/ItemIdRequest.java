/*
 * Holds one string id under the id key, set through setId.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class ItemIdRequest implements Serializable {

    @JsonField("id")
    private String id;

    public final void setId(String v) {
        id = v;
    }
}
