package com.quanelin.im;

import com.tencent.imsdk.v2.V2TIMCallback;

public final class QuitGroupCallback implements V2TIMCallback {
    final GroupJoiner joiner;
    @Override
    public void onError(int code, String desc) {
            // Starts the retry loop only when none is running, so repeated errors cannot stack
            // loops.
            if (joiner.ImQuitconnetedCount==1)
            joiner.handler2.post(joiner.quitTask);
    }

    @Override
    public void onSuccess() {
        // Stops a running retry loop and resets the counter so a later failure can start a new one.
        joiner.handler2.removeCallbacks(joiner.quitTask);
        joiner.mIsQuitGroupSuccess = true;
        joiner.ImQuitconnetedCount = 1;
        joiner.onQuitGroupReset();
    }

    public QuitGroupCallback(GroupJoiner joiner) {
        this.joiner = joiner;
    }
}
