package com.quanelin.im;

import com.google.gson.Gson;
import com.quanelin.im.model.GroupCustomMessage;
import com.tencent.imsdk.v2.V2TIMGroupListener;

import contract.ImEventListeners;
import logging.LogUtils;
import app.model4.MessageResponse;
import app.model8.CustomMessage;
import org.greenrobot.eventbus.EventBus;
import util.JsonUtil;

/**
 * Handles REST-pushed group data, which arrives with only a group ID and bytes. It is logged and
 * posted as a MessageResponse, as a received group custom message is.
 */
public final class GroupCustomDataListener extends V2TIMGroupListener {

    final ImEventListeners listeners;

    @Override
    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
        super.onReceiveRESTCustomData(groupID, customData);
        LogUtils.d("msgModel1===", "onRecvNewMessage" + customData);
        // Uses the constructor without msgId or sender, because this callback provides neither.
        CustomMessage msgModel = new GroupCustomMessage(groupID, customData, true);
        if (msgModel.getCustomMsg() != null) {
            Gson gson = JsonUtil.getGson();
            if (msgModel.getCustomMsgType() == 107) {
                LogUtils.d("msgModel2===", msgModel.getCustomMsgType() + "===" + gson.toJson(msgModel.getCustomMsg()));
            }
            LogUtils.d("msgModel3===", msgModel.getCustomMsgType() + "===" + gson.toJson(msgModel.getCustomMsg()));
            EventBus.getDefault().post(new MessageResponse<>(msgModel.getCustomMsg()));
        }
    }

    public GroupCustomDataListener(ImEventListeners listeners) {
        this.listeners=listeners;
    }
}
