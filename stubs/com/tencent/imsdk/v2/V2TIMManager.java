/*
 * Small stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from the app's callers: an
 * in-process chat service (see V2TIMManager).
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The chat service, held in this process: one logged-in user joins and quits groups, a text or
 * custom message sent to a joined group is delivered to every registered simple and advanced
 * listener, and REST custom data to every group listener. Results and deliveries are posted to the
 * main thread, as the real SDK does.
 */
public class V2TIMManager {
    /** Invalid parameters (empty user id, signature or group id). */
    public static final int ERR_INVALID_PARAMETERS = 6017;
    /** The call needs a logged-in user. */
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    /** The user is not a member of the group. */
    public static final int ERR_SVR_GROUP_NOT_MEMBER = 10007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private final Set<String> joinedGroups = new CopyOnWriteArraySet<>();
    private volatile String loginUser;
    private volatile int sdkAppID;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    /** Starts the service for an app id; the listener (if any) hears the connection events. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.sdkAppID = sdkAppID;
        if (listener != null) {
            addIMSDKListener(listener);
        }
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) {
                l.onConnecting();
                l.onConnectSuccess();
            }
        });
        return true;
    }

    public int getSDKAppID() {
        return sdkAppID;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) {
            simpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    /** Logs a user in; both the id and the signature must be given. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        if (!userID.equals(loginUser)) {
            joinedGroups.clear();
        }
        loginUser = userID;
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        joinedGroups.clear();
        succeed(callback);
    }

    /** The id of the logged-in user, or null when nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(groupID)) {
            fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        boolean added = joinedGroups.add(groupID);
        succeed(callback);
        if (added) {
            final List<V2TIMGroupMemberInfo> members = Collections.singletonList(new V2TIMGroupMemberInfo(user));
            post(() -> {
                for (V2TIMGroupListener l : groupListeners) {
                    l.onMemberEnter(groupID, members);
                }
            });
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(groupID) || !joinedGroups.remove(groupID)) {
            fail(callback, ERR_SVR_GROUP_NOT_MEMBER, "not a member of group " + groupID);
            return;
        }
        succeed(callback);
        final V2TIMGroupMemberInfo member = new V2TIMGroupMemberInfo(user);
        post(() -> {
            for (V2TIMGroupListener l : groupListeners) {
                l.onMemberLeave(groupID, member);
            }
        });
    }

    /** Sends a text to a joined group; the sent message is handed back to the callback. */
    public V2TIMMessage sendGroupTextMessage(String text, String groupID, int priority,
                                             V2TIMValueCallback<V2TIMMessage> callback) {
        // The priority argument is ignored here.
        V2TIMMessage message = V2TIMMessage.text(text);
        send(message, groupID, callback);
        return message;
    }

    /** Sends custom bytes to a joined group; the sent message is handed back to the callback. */
    public V2TIMMessage sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                               V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = V2TIMMessage.custom(customData);
        send(message, groupID, callback);
        return message;
    }

    private void send(final V2TIMMessage message, final String groupID,
                      final V2TIMValueCallback<V2TIMMessage> callback) {
        final String user = loginUser;
        if (user == null) {
            failValue(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(groupID)) {
            failValue(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        if (!joinedGroups.contains(groupID)) {
            failValue(callback, ERR_SVR_GROUP_NOT_MEMBER, "not a member of group " + groupID);
            return;
        }
        message.route(user, groupID, true);
        if (callback != null) {
            post(() -> callback.onSuccess(message));
        }
        final V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(user);
        // Unlike the Tencent SDK, this delivers the sender's own message to its own receive
        // listeners.
        post(() -> deliver(message, groupID, sender));
    }

    /**
     * Server side: a custom message that the app's server (a system sender, not the logged-in user)
     * sends into a group. It reaches the listeners like any group message while this user is a
     * member of the group; otherwise it is dropped, as the real service would not deliver it here.
     */
    public void pushGroupCustomMessage(String groupID, String senderID, byte[] customData) {
        if (TextUtils.isEmpty(groupID) || customData == null) {
            return;
        }
        final V2TIMMessage message = V2TIMMessage.custom(customData);
        message.route(senderID, groupID, false);
        final V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(senderID);
        post(() -> deliver(message, groupID, sender));
    }

    /**
     * Server side: custom data that the app's server sends to a group through the REST API (a group
     * system notification, no message and no sender): it reaches the group listeners while this
     * user is a member of the group.
     */
    public void pushGroupRESTCustomData(String groupID, byte[] customData) {
        if (TextUtils.isEmpty(groupID) || customData == null) {
            return;
        }
        post(() -> {
            if (joinedGroups.contains(groupID)) {
                for (V2TIMGroupListener l : groupListeners) {
                    l.onReceiveRESTCustomData(groupID, customData);
                }
            }
        });
    }

    private void deliver(V2TIMMessage message, String groupID, V2TIMGroupMemberInfo sender) {
        // A message reaches the listeners only while this user still belongs to the group.
        if (!joinedGroups.contains(groupID)) {
            return;
        }
        for (V2TIMSimpleMsgListener l : simpleMsgListeners) {
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                l.onRecvGroupTextMessage(message.getMsgID(), groupID, sender, message.getTextElem().getText());
            } else {
                l.onRecvGroupCustomMessage(message.getMsgID(), groupID, sender, message.getCustomElem().getData());
            }
        }
        for (V2TIMAdvancedMsgListener l : messageManager.listeners) {
            l.onRecvNewMessage(message);
        }
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    private void succeed(final V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    private void fail(final V2TIMCallback callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    private void failValue(final V2TIMValueCallback<V2TIMMessage> callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }
}
