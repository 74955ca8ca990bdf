/*
 * Serializable bean whose two string fields are filled from the JSON keys "id" and "type".
 */
package bean;

import java.io.Serializable;

import json.JsonField;

/**
 * A tapped banner target: its id and type.
 */
public class DefaultFlagSet implements Serializable {
    /**
     * Null when the JSON has no id.
     */
    @JsonField("id")
    private String id;
    @JsonField("type")
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
