package app.group;

import android.util.Log;

import com.quanelin.im.ImManager;
import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * Joins and leaves the IM chat group of a lottery room through {@link ImManager}.
 */
public final class GroupManager {
    private static final String TAG = "GroupManager";

    /** Joins the group; callback hears the result. An empty id does nothing. */
    public void joinGroup(String groupId, V2TIMCallback callback) {
        ImManager.joinOnlineGroup(groupId, "", callback);
    }

    /** Leaves the group, logging the result. An empty id does nothing. */
    public void quitGroup(final String groupId) {
        ImManager.quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "quit group " + groupId);
            }

            @Override
            public void onError(int code, String desc) {
                Log.w(TAG, "quit group " + groupId + " failed: " + code + " " + desc);
            }
        });
    }
}
