package player;

import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

/**
 * The application side of a player: the state it has been told by the playback thread (playback
 * info, pending acknowledgements, video size) and its listeners. Playing itself is ExoPlayer's.
 */
public final class PlayerImpl {
    public final ExoPlayer player;
    /**
     * Events queued on it run on the application looper and are reported together through
     * onEvents.
     */
    public final ListenerSet<Player.Listener> listeners;
    public final Timeline.Period period = new Timeline.Period();
    public final List<MediaSourceHolderSnapshot> mediaSourceHolders = new ArrayList<>();
    /** Gets analytics events (an analytics collector). */
    public Object analyticsCollector;
    public PlaybackInfo playbackInfo = PlaybackInfo.createDummy();
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    /**
     * Starts at -1, not 0.
     */
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public VideoSize videoSize = VideoSize.UNKNOWN;

    public PlayerImpl(final ExoPlayer player, Looper applicationLooper) {
        this.player = player;
        this.listeners = new ListenerSet<>(applicationLooper, Clock.DEFAULT,
                (listener, flags) -> listener.onEvents(player, new Player.Events(flags)));
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    /** Renders the video into this surface (null detaches it). */
    public void setVideoOutput(Surface surface) {
        player.setVideoSurface(surface);
    }

    /**
     * Takes a new playback info and tells the listeners what changed: the timeline, a position
     * discontinuity, the playback state and play-when-ready.
     */
    public void updatePlaybackInfo(final PlaybackInfo info, final int timelineChangeReason,
            final int playWhenReadyChangeReason, boolean seekProcessed, boolean positionDiscontinuity,
            final int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingWindowIndex) {
        // The new info is stored before any event is queued, so a listener that reads playbackInfo
        // during the flush already sees it.
        PlaybackInfo previous = this.playbackInfo;
        this.playbackInfo = info;
        // Compared with equals: an equal timeline sends no event, whatever timelineChangeReason
        // says.
        if (!previous.timeline.equals(info.timeline)) {
            listeners.queueEvent(Player.EVENT_TIMELINE_CHANGED,
                    listener -> listener.onTimelineChanged(info.timeline, timelineChangeReason));
        }
        // Sent only on the caller's word; positions are not compared.
        if (positionDiscontinuity) {
            listeners.queueEvent(Player.EVENT_POSITION_DISCONTINUITY,
                    listener -> listener.onPositionDiscontinuity(discontinuityReason));
        }
        if (previous.playbackState != info.playbackState) {
            listeners.queueEvent(Player.EVENT_PLAYBACK_STATE_CHANGED,
                    listener -> listener.onPlaybackStateChanged(info.playbackState));
        }
        if (previous.playWhenReady != info.playWhenReady) {
            listeners.queueEvent(Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    listener -> listener.onPlayWhenReadyChanged(info.playWhenReady, playWhenReadyChangeReason));
        }
        // Listeners get the queued events in the order they were queued: timeline, discontinuity,
        // playback state, play-when-ready.
        listeners.flushEvents();
    }
}
