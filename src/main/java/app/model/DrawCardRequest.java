/*
 * Holds three string fields for a card draw; only position has a setter, so card and drawType
 * start as null.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class DrawCardRequest implements Serializable {
    @JsonField("card")
    private String card;

    @JsonField("position")
    private String position;

    @JsonField("drawType")
    private String drawType;

    public final void setPosition(final String v) {
        position = v;
    }
}
