/*
 * Handles the SDK result of one group join request and retries failures. Success is passed on to
 * the wrapped callback. On failure the static ImManager.ImconnetedCount3, shared by every join in
 * progress, decides between retrying and giving up.
 */
package com.quanelin.im;

import android.os.Handler;

import com.tencent.imsdk.v2.V2TIMCallback;

import app.core.ToastHelper;
import logging.LogUtils;
import app.player.JoinRetryRunnable;

public final class JoinGroupCallback implements V2TIMCallback {

    final V2TIMCallback callback;
    final String groupId;
    final String reason;



    private static void doRetryJoinGroup(String groupId, String reason, V2TIMCallback callback) {
        ImManager.joinOnlineGroup(groupId, reason, callback);
        ImManager.ImconnetedCount3++;
    }
    @Override
    public void onError(int code, String msg) {
        if (ImManager.IMLoginSucceed) {
            LogUtils.d("IM初始化===", "FAIL...1");
            // With the counter starting at 1 and raised by each immediate retry, up to 20 retries
            // run back to back; at 21 a toast is shown and the error finally reaches the callback.
            if (ImManager.ImconnetedCount3 > 20) {
                ToastHelper.showDefault("正在重试连接...");
                if (callback != null)
                    callback.onError(code, msg);
            } else {
                retryJoinGroup(groupId, reason, callback);
            }
        } else {
            LogUtils.d("IM初始化===", "FAIL...2");
            if (ImManager.ImconnetedCount3 > 20) {
                ToastHelper.showDefault("正在重试连接...");
                if (callback != null)
                    callback.onError(code, msg);
            } else {
                // Before login has succeeded, the retry is deferred by one second through
                // JoinRetryRunnable instead of calling the SDK at once.
                new Handler().postDelayed(new JoinRetryRunnable(groupId, reason, callback,9), 1000);
            }
        }
    }
    public static void retryJoinGroup(String groupId, String reason, V2TIMCallback callback) {
        doRetryJoinGroup(groupId, reason, callback);
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
            LogUtils.d("IM初始化===", "SUCESS..." + groupId);
        }
    }

    public JoinGroupCallback(V2TIMCallback callback, String groupId, String reason) {
        this.callback = callback;
        this.groupId = groupId;
        this.reason = reason;
    }
}
