/*
 * Small stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from the app's callers: an
 * in-process chat service (see V2TIMManager).
 */
package com.tencent.imsdk.v2;

import java.util.UUID;

/** One message: a text or a custom element, its sender, group and time. */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final String msgID;
    private final long timestamp;
    private int elemType = V2TIM_ELEM_TYPE_NONE;
    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;
    private String sender;
    private String groupID;
    private boolean self;

    public V2TIMMessage() {
        this.msgID = UUID.randomUUID().toString();
        this.timestamp = System.currentTimeMillis() / 1000L;
    }

    static V2TIMMessage text(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.textElem = new V2TIMTextElem();
        message.textElem.setText(text);
        message.elemType = V2TIM_ELEM_TYPE_TEXT;
        return message;
    }

    static V2TIMMessage custom(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.customElem = new V2TIMCustomElem();
        message.customElem.setData(data);
        message.elemType = V2TIM_ELEM_TYPE_CUSTOM;
        return message;
    }

    void route(String sender, String groupID, boolean self) {
        this.sender = sender;
        this.groupID = groupID;
        this.self = self;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch at which the message was made. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getSender() {
        return sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return self;
    }
}
