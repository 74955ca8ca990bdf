/*
 * Serializable bean mapping the JSON keys "type" and "count" to two Integer fields.
 */
package bean;

import java.io.Serializable;

import json.JsonField;

/**
 * A draw type with its count.
 */
public class DrawType implements Serializable {
    /**
     * Boxed, so a missing key leaves null, and unboxing that null throws.
     */
    @JsonField("type")
    private Integer type;
    @JsonField("count")
    private Integer count;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
