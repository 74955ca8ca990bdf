/*
 * Handles the result of an IM SDK request. Success is only logged. Each failure is logged and
 * counted in the activity's shared mode field until the count passes 20, and after that every
 * later failure shows a toast.
 */
package app.lottery.ui;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.tencent.imsdk.v2.V2TIMCallback;

import logging.LogUtils;
import app.toast.ToastUtils;

public final class GroupJoinCallback implements V2TIMCallback {
    public final DreamLotteryActivity activity;

    public GroupJoinCallback(DreamLotteryActivity dreamLotteryActivity) {
        this.activity = dreamLotteryActivity;
    }

    @Override
    public final void onError(int i, String str) {
        LogUtils.log("发送加入消息===", "加入房间失败");
        // counts failed attempts; after more than 20 the user is asked to re-enter
        int i2 = this.activity.mode;
        // Example: mode 20 becomes 21 on the next error. After that it stays at 21 and each
        // further error shows the toast.
        if (i2 <= 20) {
            this.activity.mode = i2 + 1;
        } else {
            ToastUtils.show("加入聊天组失败,请退出直播间重新进入");
        }
    }

    @Override
    public final void onSuccess() {
        LogUtils.log("发送加入消息===", "我真的发送了加入房间消息");
    }
}
