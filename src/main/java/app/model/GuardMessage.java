/*
 * Serializable message record whose five fields bind to JSON keys through JsonField. Setters fill
 * the room, guard type, officer and message text; guardId (key "id") has no setter in this class.
 */
package app.model;

import java.io.Serializable;

import json.JsonField;

public final class GuardMessage implements Serializable {
    @JsonField(value = "id")
    private int guardId;
    @JsonField(value = "room_id")
    private int roomId;
    @JsonField(value = "guardType")
    private int guardType;
    @JsonField(value = "officer")
    private int officer;
    @JsonField(value = "msg")
    private String msg;

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setOfficer(int officer) {
        this.officer = officer;
    }

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public final void setGuardType(int guardType) {
        this.guardType = guardType;
    }
}
