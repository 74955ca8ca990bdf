/*
 * Holds a follow flag and a message string, bound at construction to a GameDataResponse. The Java
 * names keep the underscores of their @JsonField keys, which is why the accessors are isHas_focus
 * and getShow_follow_msg.
 */
package com.quanelin.myframe.bean.room;

import java.io.Serializable;

import json.JsonField;

import app.model7.GameDataResponse;

public final class RoomFocusInfo implements Serializable {
    @JsonField("has_focus")
    private boolean has_focus;
    @JsonField("show_follow_msg")
    private String show_follow_msg;
    final GameDataResponse owner;
    public RoomFocusInfo(GameDataResponse ownerInstance) {
        owner = ownerInstance;
    }
    public String getShow_follow_msg() {
        return show_follow_msg;
    }
    public boolean isHas_focus() {
        return has_focus;
    }
    public void setHas_focus(boolean value) {
        has_focus = value;
    }
    public void setShow_follow_msg(String value) {
        show_follow_msg = value;
    }
}
