/*
 * Small stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from the app's callers: an
 * in-process chat service (see V2TIMManager).
 */
package com.tencent.imsdk.v2;

/** Group text and custom messages, as plain values; override the ones of interest. */
public abstract class V2TIMSimpleMsgListener {
    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
    }

    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
    }
}
