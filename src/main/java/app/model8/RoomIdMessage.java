/*
 * Type-18 chat message holding an integer room_id that has no accessors here.
 */
package app.model8;

import json.JsonField;

public final class RoomIdMessage extends ChatMessage {
    @JsonField("room_id")
    private int room_id;

    public RoomIdMessage() {
        setType(18);
    }
}
