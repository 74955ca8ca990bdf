package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Tells an analytics listener that a decoder was released: {@link #VIDEO} or {@link #AUDIO}.
 */
public final class StringEventTask implements ListenerSet.Event<AnalyticsListener> {
    public static final int VIDEO = 0;
    public static final int AUDIO = 1;

    public final EventTime eventTime;
    public final String decoderName;
    public final int kind;

    public StringEventTask(EventTime eventTime, String decoderName, int kind) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        switch (kind) {
            case VIDEO:
                listener.onVideoDecoderReleased(eventTime, decoderName);
                break;
            case AUDIO:
                listener.onAudioDecoderReleased(eventTime, decoderName);
                break;
            default:
                throw new IllegalStateException("unknown decoder event " + kind);
        }
    }
}
