/*
 * Serializable officer record with a message, a user id and an integer officer value; only the
 * officer value has accessors.
 */
package app.model8;

import java.io.Serializable;

import json.JsonField;

public final class OfficerInfo implements Serializable {
    @JsonField("msg")
    private String msg;
    @JsonField("officer")
    private int officer;
    @JsonField("userId")
    private String userId;

    public int getOfficer() {
        return this.officer;
    }

    public void setOfficer(int officer) {
        this.officer = officer;
    }
}
