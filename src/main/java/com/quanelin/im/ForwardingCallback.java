/*
 * Adapts an SDK result callback whose target may be null: the error or success is passed to the
 * wrapped callback when one was given and dropped otherwise.
 */
package com.quanelin.im;

import com.tencent.imsdk.v2.V2TIMCallback;

public final class ForwardingCallback implements V2TIMCallback {

    final V2TIMCallback callback;

    @Override
    public void onError(int code, String msg) {
        if (callback != null) callback.onError(code, msg);
    }

    @Override
    public void onSuccess() {
        if (callback != null) callback.onSuccess();
    }

    public ForwardingCallback(V2TIMCallback callback) {
        this.callback = callback;
    }
}
