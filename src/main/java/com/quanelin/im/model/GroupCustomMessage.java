/*
 * Wraps the raw bytes of a group custom message, decodes them as JSON in two passes and attaches
 * the result as this object's custom message. Each constructor stores its fields and then calls
 * readElement and parseCustomElem, so parsing happens once, at construction. The first pass reads
 * the bytes as a plain ChatMessage only to get its type. That type is looked up in
 * EventKeys.mapCustomMsgClass, and the same bytes are decoded again as the mapped class. The
 * ImView callbacks have empty bodies.
 */
package com.quanelin.im.model;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import contract.ImView;

import json.JsonField;

import json.LogUtils;

import app.model6.BaseResponse;

import app.model8.BaseDataMessage;
import app.model8.ChatMessage;
import app.model8.CustomMessage;

import constants.EventKeys;

public final class GroupCustomMessage extends CustomMessage implements ImView {
    @JsonField("groupID")
    String groupID;
    @JsonField("customData")
    byte[] customData;
    @JsonField("msgID")
    String msgID;
    @JsonField("sender")
    V2TIMGroupMemberInfo sender;
    private boolean printLog;

    public GroupCustomMessage(String groupID, byte[] customData, boolean printLog){
        this.groupID = groupID;
        this.customData = customData;
        this.printLog = printLog;
        this.readElement();
        this.parseCustomElem();
    }

    public GroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData, boolean printLog){
        this.msgID = msgID;
        this.groupID = groupID;
        this.sender = sender;
        this.customData = customData;
        this.printLog = printLog;
        this.readElement();
        this.parseCustomElem();
    }

    /**
     * Leaves the custom message unset when the data is null, either parse fails, or the type has
     * no mapped class. Otherwise the typed model gets the group ID as its conversation peer before
     * it is attached.
     */
    private void parseCustomElem() {
        if (this.customData != null) {
            ChatMessage temp = parseToModel(ChatMessage.class);
            if (temp != null) {
                int type = temp.getType();
                Class msgClass = EventKeys.mapCustomMsgClass.get(type);
                if (msgClass == null) {
                    return;
                }
                ChatMessage chatMessage = parseToModel(msgClass);
                if (chatMessage != null) {
                    chatMessage.setConversationtPeer(this.groupID);
                    this.setCustomMsg(chatMessage);
                }
            }
        }
    }

    // Decodes the custom data as UTF-8 JSON into the given model class; null when empty or unparsable.
    public <T extends ChatMessage> T parseToModel(Class<T> modelClass) {
        ChatMessage model = null;
        try {
            byte[] data = this.customData;
            // A null customData makes this constructor throw; the catch below turns that into a
            // null result instead of a failure.
            String json = new String(data, "UTF-8");
            if (!json.isEmpty()) {
                model = (ChatMessage) LogUtils.fromJson(modelClass, json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) model;
    }

    private void readElement() {
    }


    @Override
    public void httpCallback(BaseDataMessage successMessage) {

    }

    @Override
    public void httpError(String alertMessage) {

    }

    @Override
    public void httpMsgTestCallback(BaseResponse simpleResponse) {
    }
}
