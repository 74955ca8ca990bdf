package app.media.audio;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

import app.ui.dialog.MultiTypeHolder;

/**
 * Delivers one audio renderer event on the listener's handler thread: the holder (kind 1) keeps
 * the listener in secondary.
 */
public final class EventRunnable implements Runnable {
    public final MultiTypeHolder holder;
    public final DecoderCounters counters;
    public final int kind;

    public EventRunnable(MultiTypeHolder holder, DecoderCounters counters, int kind) {
        this.holder = holder;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Throws ClassCastException unless the holder's secondary is an
        // AudioRendererEventListener. The counters reference is passed on unchanged.
        AudioRendererEventListener listener = (AudioRendererEventListener) holder.secondary;
        // Kind 0 reports that the renderer was disabled, any other kind that it was enabled.
        if (kind == 0) {
            listener.onAudioDisabled(counters);
        } else {
            listener.onAudioEnabled(counters);
        }
    }
}
