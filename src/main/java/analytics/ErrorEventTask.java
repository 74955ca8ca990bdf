package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Tells an analytics listener that a codec failed: {@link #VIDEO} or {@link #AUDIO}.
 */
public final class ErrorEventTask implements ListenerSet.Event<AnalyticsListener> {
    public static final int VIDEO = 0;
    public static final int AUDIO = 1;

    public final EventTime eventTime;
    public final Exception error;
    public final int kind;

    public ErrorEventTask(EventTime eventTime, Exception error, int kind) {
        this.eventTime = eventTime;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        switch (kind) {
            case VIDEO:
                listener.onVideoCodecError(eventTime, error);
                break;
            case AUDIO:
                listener.onAudioCodecError(eventTime, error);
                break;
            default:
                throw new IllegalStateException("unknown codec error event " + kind);
        }
    }
}
