/*
 * Keeps the group this client has joined and drives retry loops for joining and quitting.
 * joinGroup records the request and calls ImManager.joinOnlineGroup through a
 * JoinGroupCallbackWrapper, whose failure starts JoinGroupTask on handler and whose success stores
 * the group via onSuccessJoinGroup. quitGroup pairs with QuitGroupCallback and QuitGroupTask on
 * handler2 in the same way. Each loop's counter field stays at 1 while no loop runs.
 */
package com.quanelin.im;

import android.os.Handler;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;

import java.io.Serializable;

public class GroupJoiner implements Serializable {

    V2TIMCallback listener;
    int ImconnetedCount=1;
    int ImQuitconnetedCount=1;
    String mGroupId = "";
    private boolean mIsJoinGroupSuccess = false;

    boolean mIsQuitGroupSuccess = false;
    /**
     * The last requested group, which JoinGroupTask requests again; mGroupId instead holds the
     * joined group, or the one being quit.
     */
    String groupId="";
    /**
     * The no-argument Handler binds to the creating thread's Looper, so this object must be built
     * on a thread that has one; retry steps then run on that thread.
     */
    Handler handler = new Handler();
    Handler handler2 = new Handler();
    Runnable task=new JoinGroupTask(this);
    Runnable quitTask=new QuitGroupTask(this);

    public void joinGroup(String mGroupId, V2TIMCallback listener) {
        handler.removeCallbacks(task);
        this.groupId=mGroupId;
        this.listener=listener;
        if (TextUtils.isEmpty(mGroupId)) {
            if (listener!=null)
            listener.onError(-1, "groupId is empty");
            return;
        }
        // A request for the group already stored in mGroupId succeeds at once without contacting
        // the SDK.
        if (mGroupId.equals(this.getGroupId())) {
            if (listener!=null)
            listener.onSuccess();
            return;
        }
        // A successful join counts only for the same group.
        if (isJoinGroupSuccess() && mGroupId.equals(this.getGroupId())) {
            if (listener!=null)
            listener.onSuccess();
            return;
        }
        ImManager.joinOnlineGroup(mGroupId, null, new JoinGroupCallbackWrapper(this, mGroupId, listener));
    }

    public void onQuitGroupReset() {
            mGroupId = "";
            this.setJoinGroupSuccess(false);
    }

    public void onSuccessJoinGroup(String groupId) {
        mGroupId = groupId;
        this.setJoinGroupSuccess(true);
    }

    public void quitGroup(String groupId) {
        this.setJoinGroupSuccess(false);
        handler2.removeCallbacks(quitTask);
        this.mGroupId = groupId;
        ImManager.quitGroup(this.mGroupId, new QuitGroupCallback(this));
    }
    public String getGroupId() {
        return mGroupId;
    }

    public boolean isJoinGroupSuccess() {
        return mIsJoinGroupSuccess;
    }
    public boolean isLoginSuccess() {
        return ImManager.IMLoginSucceed;
    }
    public void onErrorJoinGroup(String mGroupId, int errorCode, String errorDesc) {
        this.setJoinGroupSuccess(false);
    }
    public void setJoinGroupSuccess(boolean joinGroupSuccess) {
        this.mIsJoinGroupSuccess = joinGroupSuccess;
    }

}
