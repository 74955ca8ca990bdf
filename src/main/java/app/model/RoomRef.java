/*
 * Serializable holder for a single room id, bound to JSON key "room_id".
 */
package app.model;

import java.io.Serializable;

import json.JsonField;

public final class RoomRef implements Serializable {
    @JsonField(value = "room_id")
    private int roomId;

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
