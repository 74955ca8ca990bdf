/*
 * Wraps one room id, set only through the constructor; its @JsonField key is room_id rather than
 * the Java name.
 */
package com.quanelin.myframe.bean.parme;

import java.io.Serializable;

import json.JsonField;

public final class RoomIdParam implements Serializable {
    @JsonField("room_id")
    int roomId;
    public RoomIdParam(int roomId) {
        this.roomId = roomId;
    }
}
