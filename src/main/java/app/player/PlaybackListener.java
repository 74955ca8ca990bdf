package app.player;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Watches the live stream player for its host. A stream that ends or fails is reconnected after a
 * short delay (live streams end when the connection drops); a listener detached from the player
 * (host released it) does nothing.
 */
public final class PlaybackListener implements Player.Listener {
    public static final long RECONNECT_DELAY_MS = 3000L;
    private static final String TAG = "PlaybackListener";

    public final PlayerHost host;
    /**
     * A main-looper handler, so reconnects run on the main thread whatever thread the callbacks
     * come from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            // Checked again at run time, in case the runnable was already under way when release
            // was called.
            if (!released) {
                host.initPlayer();
            }
        }
    };
    private boolean released;

    public PlaybackListener(PlayerHost host) {
        this.host = host;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Log.d(TAG, "state " + playbackState);
        if (playbackState == Player.STATE_ENDED) {
            scheduleReconnect();
        } else if (playbackState == Player.STATE_READY) {
            // Ready again before the delay ran out, so the pending reconnect is dropped.
            handler.removeCallbacks(reconnect);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Log.w(TAG, "playback error " + error.getErrorCodeName(), error);
        scheduleReconnect();
    }

    private void scheduleReconnect() {
        // Removing first means repeated end or error events leave one reconnect, 3000 ms after the
        // latest event.
        handler.removeCallbacks(reconnect);
        handler.postDelayed(reconnect, RECONNECT_DELAY_MS);
    }

    /** Stops any pending reconnect; called when the host drops this listener. */
    public void release() {
        // Set before removing the callback, so a reconnect that still runs sees the flag and does
        // nothing.
        released = true;
        handler.removeCallbacks(reconnect);
    }
}
