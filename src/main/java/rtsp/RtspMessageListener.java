package rtsp;

import response.DescribeResponse;

/**
 * Handles the responses of an RTSP session that need more than bookkeeping: a description
 * starts the track setup, a play response starts playing, a pause response stops it.
 */
public final class RtspMessageListener {
    /** The {@link RtspClient} the responses are for. */
    public final Object client;
    /** The last description received. */
    public DescribeResponse description;
    /** The last play response received. */
    public transport.RtspSender playResponse;

    public RtspMessageListener(RtspClient client) {
        this.client = client;
    }

    public void onDescribeResponse(DescribeResponse response) {
        description = response;
        RtspClient rtspClient = (RtspClient) client;
        rtspClient.state = RtspClient.STATE_INIT;
        rtspClient.continueSetup();
    }

    public void onPlayResponse(transport.RtspSender response) {
        playResponse = response;
        ((RtspClient) client).state = RtspClient.STATE_PLAYING;
    }

    public void onPauseResponse() {
        RtspClient rtspClient = (RtspClient) client;
        rtspClient.state = RtspClient.STATE_READY;
        rtspClient.keepAliveMonitor = null;
    }
}
