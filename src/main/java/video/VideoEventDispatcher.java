package video;

import android.os.Handler;

import app.dispatch.DispatchTask;

/**
 * Hands a video renderer's events to the player's component listener on the listener's handler:
 * decoder names (kind 10), video sizes (kind 11) and codec errors (kind 12) are posted as
 * DispatchTask jobs.
 */
public final class VideoEventDispatcher {
    public final Handler handler;
    /** The player's component listener; null when nobody listens. */
    public final Object listener;

    public VideoEventDispatcher(Handler handler, Object listener) {
        // The handler is dropped when there is no listener, which makes every method below a
        // no-op.
        this.handler = listener == null ? null : handler;
        this.listener = listener;
    }

    public void decoderReleased(String decoderName) {
        if (handler != null) {
            // Kind 10 passes the name before this; kinds 11 and 12 pass this first.
            handler.post(new DispatchTask(10, decoderName, this));
        }
    }

    public void videoSizeChanged(com.google.android.exoplayer2.video.VideoSize videoSize) {
        if (handler != null) {
            handler.post(new DispatchTask(11, this, videoSize));
        }
    }

    public void videoCodecError(Exception error) {
        if (handler != null) {
            handler.post(new DispatchTask(12, this, error));
        }
    }
}
