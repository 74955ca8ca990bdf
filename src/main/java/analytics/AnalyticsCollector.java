package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;

/**
 * The player's analytics collector (ExoPlayer's default one), with the current event time and
 * the sending of decoder events open to the app's player glue.
 */
public class AnalyticsCollector extends DefaultAnalyticsCollector {

    public AnalyticsCollector(Clock clock) {
        super(clock);
    }

    /** The event time of the media period that is playing now. */
    public EventTime currentEventTime() {
        return generateCurrentPlayerMediaPeriodEventTime();
    }

    /** Sends a decoder-released event (eventFlag says which) to every analytics listener. */
    public void sendEvent(EventTime eventTime, int eventFlag, StringEventTask event) {
        super.sendEvent(eventTime, eventFlag, event);
    }

    /** Sends a codec error event (eventFlag says which) to every analytics listener. */
    public void sendEvent(EventTime eventTime, int eventFlag, ErrorEventTask event) {
        super.sendEvent(eventTime, eventFlag, event);
    }
}
