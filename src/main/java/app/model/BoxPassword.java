/*
 * Serializable holder for a box password, bound to JSON key "boxpass" and written through its
 * setter.
 */
package app.model;

import java.io.Serializable;

import json.JsonField;

public final class BoxPassword implements Serializable {
    @JsonField(value = "boxpass")
    private String boxPassword;

    public final void setBoxPassword(String boxPassword) {
        this.boxPassword = boxPassword;
    }
}
