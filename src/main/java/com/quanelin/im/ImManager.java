/*
 * Logs the user into the IM SDK and wraps the SDK's group join, quit and send calls. loginIM uses
 * the stored signature while its stored expiry is nonzero and recent; otherwise sign() requests a
 * new one through ImPresenter. The answer arrives in httpCallback, which stores it and calls
 * loginIM again. LoginCallback reports the login outcome back here, reading and raising the retry
 * counters.
 */
package com.quanelin.im;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.Serializable;

import contract.ImPresenter;
import contract.ImView;
import contract.LoginListener;
import app.core.PrefsHelper;
import app.core.ToastHelper;
import app.model8.BaseDataMessage;
import app.model8.ChatMessage;
import app.model6.BaseResponse;
import app.user.UserManager;

public final class ImManager implements ImView, Serializable {

    public static boolean IMLoginSucceed = false;
    /**
     * Join retry counter, static so that every JoinGroupCallback reads and raises the same value;
     * each new ImManager resets it to 1.
     */
    static int ImconnetedCount3=1;
    /**
     * ImconnetedCount counts login retries and ImconnetedCount2 counts signature requests;
     * LoginCallback caps them at 20 and 5.
     */
    int ImconnetedCount=1;
    int ImconnetedCount2=1;
    public ImManager() {
        ImconnetedCount3=1;
    }

    // true when the stored expiry time is too far in the past
    private static boolean check(long time) {
        // The elapsed milliseconds are divided by the constant with integer division, so this
        // returns true only once the quotient reaches 6; a time in the future gives a negative
        // difference and false.
        return (System.currentTimeMillis() - time) / 500654080L > 5L;
    }
    public static boolean joinOnlineGroup = false;

    /**
     * Each of these static helpers returns without calling the callback when groupId is empty, so
     * a caller waiting on that callback gets no answer.
     */
    public static void joinOnlineGroup(String groupId, String msg, V2TIMCallback callback) {
        if (TextUtils.isEmpty(groupId)) return;
            V2TIMManager.getInstance().joinGroup(groupId, msg, new JoinGroupCallback(callback, groupId, msg));
    }

    public static void quitGroup(String groupId, V2TIMCallback callback) {
        if (TextUtils.isEmpty(groupId)) return;
        V2TIMManager.getInstance().quitGroup(groupId, new ForwardingCallback(callback));
    }

    public static void sendMsgGroup(String groupId, ChatMessage msg, V2TIMValueCallback<V2TIMMessage> callback) {
        if (TextUtils.isEmpty(groupId)) return;


        V2TIMManager.getInstance().sendGroupTextMessage(msg.getText(), groupId, 0, new ForwardingValueCallback(callback));
    }

    final void sign() {
        ImconnetedCount2++;
        ImPresenter mImPresenter = new ImPresenter();
        mImPresenter.attachView(this);
        mImPresenter.sign();
    }

    @Override
    public void httpCallback(BaseDataMessage baseTempDataMessage) {
        if (baseTempDataMessage.getCode() == 0) {
            ImconnetedCount=1;
            PrefsHelper.getDefault().putExpiry(baseTempDataMessage.getData().getExpiryAfter());
            PrefsHelper.getDefault().putString2("usersig",baseTempDataMessage.getData().getUsersig());
            loginIM(null);
        } else {
            ToastHelper.showDefault(baseTempDataMessage.getMsg());
        }
    }

    @Override
    public void httpError(String data) {
    }

    @Override
    public void httpMsgTestCallback(BaseResponse data) {
    }
    public void loginIM(LoginListener listener) {
        long expiry=PrefsHelper.getDefault().prefs.getLong("ExpiryAfter",0L);
        String usersig=PrefsHelper.getDefault().getString("usersig");
        if (expiry!=0&&!check(expiry)) {
            // An SDK session already exists, so no second login is started.
            if (!TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser())) return;
            String loginUserId = UserManager.getInstance().getUser().getId();
            // Without a local user id the stored login state is cleared and the app restarts at
            // LoginActivity in a fresh task.
            if (TextUtils.isEmpty(loginUserId)) {
                Context ctx = MyApplication.instance.getApplicationContext();
                PrefsHelper.getInstance("BASE_URL_KEY").putBoolean2("isLogin", false);
                PrefsHelper.getDefault().putExpiry(Long.valueOf("0"));
                Intent intent = new Intent(ctx, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ctx.startActivity(intent);
                return;
            }
            V2TIMManager.getInstance().login(loginUserId, usersig, new LoginCallback(this,listener));
        } else {
            sign();
        }
    }
}
