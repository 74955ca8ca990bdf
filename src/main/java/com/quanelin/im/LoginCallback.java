/*
 * Handles the outcome of an IM SDK login started by ImManager.loginIM. Depending on the message
 * and code, a failure requests a new signature through ImManager.sign, logs in again, or clears
 * the stored login state and restarts the app at CheckActivity or LoginActivity. Success marks the
 * login as done and joins the online group named in the app's init configuration.
 */
package com.quanelin.im;

import android.content.Context;
import android.content.Intent;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.tencent.imsdk.v2.V2TIMCallback;

import contract.LoginListener;
import app.core.PrefsHelper;
import app.core.ToastHelper;
import logging.LogUtils;
import app.room.listeners.LoginSuccessListener;

public final class LoginCallback implements V2TIMCallback {


    final ImManager manager;
    final LoginListener listener;

    @Override
    public void onError(int code, String msg) {
        // A message mentioning userSig and code 6014 both get a new signature request, refused
        // once ImconnetedCount2 exceeds 5; each sign() call raises it by one, so starting from 1
        // the fifth call reaches the cap.
        if (msg.contains("userSig")) {
            if (manager.ImconnetedCount2>5) {
                ToastHelper.show("验证登录过期或失败...", 1, ToastHelper.defaultStyle);
                return;
            }
            manager.sign();
        }else if (code == 6017) {
            Context ctx = MyApplication.instance.getApplicationContext();
            PrefsHelper.getInstance("BASE_URL_KEY").putBoolean2("isLogin", false);
            PrefsHelper.getDefault().putExpiry(Long.valueOf("0"));
            Intent intent = new Intent(ctx, CheckActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MyApplication.initialized=false;
            ctx.startActivity(intent);
            ToastHelper.show("初始化im失败...", 1, ToastHelper.defaultStyle);
        }else if (code == 6014) {
            if (manager.ImconnetedCount2>5) {
                ToastHelper.show("验证登录过期或失败...", 1, ToastHelper.defaultStyle);
                return;
            }
            manager.sign();
        }else if (code == 6208) {
            Context ctx = MyApplication.instance.getApplicationContext();
            PrefsHelper.getInstance("BASE_URL_KEY").putBoolean2("isLogin", false);
            PrefsHelper.getDefault().putExpiry(Long.valueOf("0"));
            Intent intent = new Intent(ctx, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ctx.startActivity(intent);
            ToastHelper.show("您在别的地方登录,需重新登录", 1, ToastHelper.defaultStyle);
        } else {
            // Any other code is retried: while ImconnetedCount is at most 20 the login is
            // repeated, so 20 retries run from 1. After that a new signature is requested, and its
            // successful reply resets the count to 1 in httpCallback.
            manager.IMLoginSucceed = false;
            if (manager.ImconnetedCount<=20) {
                manager.ImconnetedCount++;
                manager.loginIM(null);
            }else if (manager.ImconnetedCount2>5){return;}else {
                manager.sign();
            }
        }
    }

    @Override
    public void onSuccess() {
        LogUtils.d("IM初始化===", "IM登录成功...");
        // A non-null listener must implement LoginSuccessListener, or the cast throws.
        if (listener!=null)
            ((LoginSuccessListener) listener).onLoginSuccess();
        String groupId = MyApplication.initModel.getData().getLive_config().getOn_line_group_id();
        manager.IMLoginSucceed = true;
        LogUtils.d("IM初始化===", "IM登录成功..." + groupId);
        manager.joinOnlineGroup(groupId, "apply join android", null);
    }

    public LoginCallback(ImManager manager, LoginListener listener) {
        this.manager=manager;
        this.listener=listener;
    }
}
