package media;

import com.google.android.exoplayer2.Timeline;

/**
 * The timeline a playback session manager tracks sessions against; the windows and periods are
 * ExoPlayer's.
 */
public abstract class PlaybackTimeline extends Timeline {
}
