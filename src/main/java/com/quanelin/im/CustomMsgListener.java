/*
 * Receives group custom messages from the IM SDK and turns them into app events.
 * onRecvGroupCustomMessage does no parsing itself: it wraps the raw bytes in a LoadTask and posts
 * it on the default EventBus. handleCustomMessage is the static step that parses the bytes into a
 * GroupCustomMessage, logs it, and posts its payload as a MessageResponse.
 */
package com.quanelin.im;

import com.google.gson.Gson;
import com.quanelin.im.model.GroupCustomMessage;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;

import contract.ImEventListeners;
import org.greenrobot.eventbus.EventBus;
import logging.LogUtils;
import app.model4.MessageResponse;
import app.model8.CustomMessage;
import media.sample.LoadTask;
import util.JsonUtil;

public final class CustomMsgListener extends V2TIMSimpleMsgListener {

    final ImEventListeners listeners;


    /**
     * Builds the message model from the raw bytes and logs its type and payload as JSON when a
     * payload was parsed; a type-107 message is logged twice, under two tags. The model is
     * returned even when its payload is null, so callers must check it themselves.
     */
    private static CustomMessage logCustomMessage(String msgId, String groupId, V2TIMGroupMemberInfo sender, byte[] customData) {
        CustomMessage msgModel = new GroupCustomMessage(msgId, groupId, sender, customData, true);
        if (msgModel.getCustomMsg() != null) {
            Gson gson = JsonUtil.getGson();
            if (msgModel.getCustomMsgType() == 107) {
                LogUtils.d("msgModel2===", msgModel.getCustomMsgType() + "===" + gson.toJson(msgModel.getCustomMsg()));
            }
            LogUtils.d("msgModel3===", msgModel.getCustomMsgType() + "===" + gson.toJson(msgModel.getCustomMsg()));
        }
        return msgModel;
    }

    public CustomMsgListener(ImEventListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
        EventBus.getDefault().post(new LoadTask(msgID, groupID, sender, customData,3));
    }

    // 处理收到的自定义消息
    public static void handleCustomMessage(String msgId, String groupId, V2TIMGroupMemberInfo sender, byte[] customData) {
        CustomMessage msgModel = logCustomMessage(msgId, groupId, sender, customData);
        // The parsed message goes to the room screens and dialogs that subscribe to MessageResponse.
        if (msgModel.getCustomMsg() != null) {
            EventBus.getDefault().post(new MessageResponse<>(msgModel.getCustomMsg()));
        }
    }
}
