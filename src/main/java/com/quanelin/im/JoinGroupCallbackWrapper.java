/*
 * Connects a join result back to GroupJoiner: it updates the joiner's state, manages its
 * JoinGroupTask loop, and then forwards the result to the caller's listener.
 */
package com.quanelin.im;

import com.tencent.imsdk.v2.V2TIMCallback;

public final class JoinGroupCallbackWrapper implements V2TIMCallback {

    final GroupJoiner joiner;
    final String groupId;
    final V2TIMCallback listener;

    @Override
    public void onError(int code, String desc) {
        joiner.onErrorJoinGroup(groupId, code, desc);
        // A counter of 1 means no retry loop is active, so only the first failure starts one;
        // failures during the loop still reach the listener each time.
        if (joiner.ImconnetedCount==1)
            joiner.handler.post(joiner.task);
        if (listener!=null)
            listener.onError(code, desc);
    }

    @Override
    public void onSuccess() {
        joiner.onSuccessJoinGroup(groupId);
        // Stops a running retry loop and resets the counter so a later failure can start a new one.
        joiner.handler.removeCallbacks(joiner.task);
        joiner.ImconnetedCount=1;
        if (listener!=null)
            listener.onSuccess();
    }

    public JoinGroupCallbackWrapper(GroupJoiner joiner, String groupId, V2TIMCallback listener) {
        this.joiner = joiner;
        this.groupId = groupId;
        this.listener = listener;
    }
}
