/*
 * Wraps a message-send callback that may be null; an error code and message are handed to the
 * wrapped callback when one was given, and dropped otherwise.
 */
package com.quanelin.im;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class ForwardingValueCallback implements V2TIMValueCallback<V2TIMMessage> {

    final V2TIMValueCallback<V2TIMMessage> callback;

    @Override
    public void onError(int code, String msg) {
        if (callback != null) callback.onError(code, msg);
    }

    @Override
    public void onSuccess(V2TIMMessage v2TIMMessage) {

    }

    public ForwardingValueCallback(V2TIMValueCallback<V2TIMMessage> callback) {
        this.callback = callback;
    }
}
