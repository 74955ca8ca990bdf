/*
 * Wraps a single string id written by setId.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class IdRequest implements Serializable {
    @JsonField("id")
    private String id;


    public final void setId(final String v) {
        id = v;
    }
}
