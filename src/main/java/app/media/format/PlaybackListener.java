package app.media.format;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

/** Receives the audio renderer's events (decoder enabled/disabled, underruns...) from ExoPlayer. */
public interface PlaybackListener extends AudioRendererEventListener {
}
