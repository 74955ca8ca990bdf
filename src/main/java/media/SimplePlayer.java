package media;

import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AuxEffectInfo;

import java.util.ArrayList;
import java.util.List;

import app.player.PlaybackListener;
import playback.PlayerBuilder;

/**
 * The app's media player: an ExoPlayer built from a {@link PlayerBuilder}, seen through the
 * {@link Player} interface (so player views accept it), with the app's listener list and the
 * renderer message shortcut that screens use.
 */
public class SimplePlayer extends ForwardingPlayer {

    /** Listeners of this player; adding one registers it with the wrapped ExoPlayer. */
    public final ListenerList listeners = new ListenerList();
    /**
     * The wrapped player; the renderer shortcuts and the thread check call it directly.
     */
    public final ExoPlayer exoPlayer;
    /** The single state listener set by {@link #setListener}, or null. */
    private Player.Listener stateListener;

    public SimplePlayer(PlayerBuilder builder) {
        this(builder.buildExoPlayer());
    }

    public SimplePlayer(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
    }

    /**
     * Replaces the state listener set by the previous call (if any) with listener; null only
     * removes it.
     */
    public void setListener(Player.Listener listener) {
        // Going through removeListener also releases the old listener when it is a
        // PlaybackListener.
        if (stateListener != null) {
            removeListener(stateListener);
            listeners.registered.remove(stateListener);
            stateListener = null;
        }
        if (listener != null) {
            stateListener = listener;
            // This is registered with the player, not through listeners, so listeners.size() does
            // not count it.
            addListener(stateListener);
        }
    }

    /** Unregisters listener; an app playback listener also drops any pending reconnect. */
    @Override
    public void removeListener(Player.Listener listener) {
        // ListenerList.remove and setListener both end up here, so this is where a listener leaves
        // the registered list.
        super.removeListener(listener);
        listeners.registered.remove(listener);
        if (listener instanceof PlaybackListener) {
            ((PlaybackListener) listener).release();
        }
    }

    /** Throws when called off the thread the player was created on. */
    public void verifyApplicationThread() {
        // A thread with no Looper has a null myLooper, so it also fails this check.
        if (Looper.myLooper() != exoPlayer.getApplicationLooper()) {
            throw new IllegalStateException(
                    "Player is accessed on the wrong thread. Expected: "
                            + exoPlayer.getApplicationLooper().getThread().getName()
                            + ", current: " + Thread.currentThread().getName());
        }
    }

    /**
     * Sends a message to the renderers of one track type (1 audio, 2 video). Supported: audio
     * volume (2, a Float), audio aux effect (6, an AuxEffectInfo; anything else clears it), video
     * surface (1, a Surface or null) and video scaling mode (4, an Integer).
     */
    public void sendRendererMessages(int trackType, int messageType, Object payload) {
        if (trackType == 1 && messageType == 2) {
            // payload must be a non-null Float: any other type throws ClassCastException, and null
            // throws NullPointerException on unboxing.
            exoPlayer.setVolume((Float) payload);
        } else if (trackType == 1 && messageType == 6) {
            if (payload instanceof AuxEffectInfo) {
                exoPlayer.setAuxEffectInfo((AuxEffectInfo) payload);
            } else {
                exoPlayer.clearAuxEffectInfo();
            }
        } else if (trackType == 2 && messageType == 1) {
            exoPlayer.setVideoSurface((Surface) payload);
        } else if (trackType == 2 && messageType == 4) {
            // payload must be a non-null Integer, for the same reasons as the volume.
            exoPlayer.setVideoScalingMode((Integer) payload);
        } else {
            // Any other pair of track and message type is rejected, not ignored.
            throw new IllegalArgumentException("Unsupported renderer message " + trackType + "/" + messageType);
        }
    }

    /** The player's listeners; add registers with the player at once. */
    public final class ListenerList {
        final List<Player.Listener> registered = new ArrayList<>();

        public void add(Player.Listener listener) {
            registered.add(listener);
            addListener(listener);
        }

        public boolean remove(Player.Listener listener) {
            // Checked before removeListener is called, because removeListener drops the listener
            // from registered.
            boolean had = registered.contains(listener);
            removeListener(listener);
            return had;
        }

        public int size() {
            return registered.size();
        }
    }
}
