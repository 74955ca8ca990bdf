/*
 * Small stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from the app's callers: an
 * in-process chat service (see V2TIMManager).
 */
package com.tencent.imsdk.v2;

import java.util.List;

/** Group events: members coming and going, and custom data sent to the group. */
public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
    }

    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
    }
}
