/*
 * Reacts to IM SDK connection events: connecting, success and failure are only logged under the
 * tag from the shared ImEventListeners, and being kicked offline shows a toast; nothing here
 * reconnects or logs in again.
 */
package com.quanelin.im;

import com.tencent.imsdk.v2.V2TIMSDKListener;

import contract.ImEventListeners;
import app.core.ToastHelper;
import logging.LogUtils;

public final class ImSdkListener extends V2TIMSDKListener {

    final ImEventListeners listeners;

    @Override
    public void onConnectFailed(int code, String error) {
        LogUtils.d(listeners.TAG, "连接腾讯云服务器失败...");
    }

    @Override
    public void onConnectSuccess() {
        LogUtils.d(listeners.TAG, "连接腾讯云服务器成功...");
    }

    @Override
    public void onConnecting() {
        LogUtils.d(listeners.TAG, "正在连接腾讯云服务器...");
    }

    @Override
    public void onKickedOffline() {
        ToastHelper.showDefault("你已被踢下线");
    }

    @Override
    public void onUserSigExpired() {

    }

    public ImSdkListener(ImEventListeners listeners) {
        this.listeners=listeners;
    }
}
