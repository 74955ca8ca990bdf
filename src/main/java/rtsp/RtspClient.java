package rtsp;

import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.List;

/**
 * The client side of one RTSP session: where it is (uri, session id, state), the requests that
 * wait for responses, the credentials and challenge, and how messages go out. The message
 * listener handles the responses and drives the session on.
 */
public final class RtspClient {
    public static final int STATE_UNINITIALIZED = -1;
    public static final int STATE_INIT = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_PLAYING = 2;

    private static final String TAG = "RtspClient";

    /** Told how the session goes. */
    public interface SessionListener {
        /** The session cannot go on. */
        void onSessionFailed(String message, Throwable cause);

        /** Every track has been set up. */
        void onSessionReady();
    }

    /** Sends message lines to the server. */
    public interface MessageChannel {
        void send(List<String> message);
    }

    public final SessionListener sessionListener;
    public final MessageChannel channel;
    public final String userAgent;
    public final boolean debugLoggingEnabled;
    /** Requests sent and not yet answered, by CSeq. */
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    /** The SETUP requests still to send, one per track. */
    public final ArrayDeque<Runnable> pendingSetups = new ArrayDeque<>();
    public int state = STATE_UNINITIALIZED;
    public Uri uri;
    public RtspMessageUtil.UserInfo userInfo;
    public RtspMessageUtil.AuthInfo authInfo;
    public boolean receivedAuthRequest;
    public String sessionId;
    public transport.RtspSender sender;
    /** Keeps the session alive while playing; null until playback starts. */
    public Runnable keepAliveMonitor;

    public RtspClient(SessionListener sessionListener, MessageChannel channel, String userAgent, Uri uri,
            boolean debugLoggingEnabled) {
        this.sessionListener = sessionListener;
        this.channel = channel;
        this.userAgent = userAgent;
        this.uri = RtspMessageUtil.withoutUserInfo(uri);
        this.userInfo = RtspMessageUtil.userInfoOf(uri);
        this.debugLoggingEnabled = debugLoggingEnabled;
    }

    /** Sends the next SETUP request, or reports the session ready when all tracks are set up. */
    public void continueSetup() {
        Runnable nextSetup = pendingSetups.poll();
        if (nextSetup == null) {
            sessionListener.onSessionReady();
        } else {
            nextSetup.run();
        }
    }

    /** Logs a message sent or received, when debug logging is on. */
    public static void logMessage(RtspClient client, List message) {
        if (client.debugLoggingEnabled) {
            StringBuilder text = new StringBuilder();
            for (Object line : message) {
                text.append(line).append('\n');
            }
            Log.d(TAG, text.toString());
        }
    }

    /** Ends the session with the failure. */
    public static void dispatchError(RtspClient client, RtspFailure failure) {
        String message = failure.getMessage();
        client.sessionListener.onSessionFailed(message == null ? "RTSP request failed" : message, failure);
    }
}
