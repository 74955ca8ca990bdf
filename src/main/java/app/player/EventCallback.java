/*
 * Delivers one analytics event to a listener: kind 4 goes to onPlayerReleased, and every other
 * kind goes to onEvent along with the kind, both carrying the same event time.
 */
package app.player;

import com.google.android.exoplayer2.util.ListenerSet;

/** One analytics event for each listener; kind 4 says the player was released. */
public final class EventCallback implements ListenerSet.Event<AnalyticsDispatcher.Listener> {
    public final EventSnapshot eventTime;
    public final int kind;

    public EventCallback(EventSnapshot eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsDispatcher.Listener listener) {
        switch (kind) {
            case 4:
                listener.onPlayerReleased(eventTime);
                break;
            // onEvent has an empty default body, so listeners that don't override it ignore these
            // events.
            default:
                listener.onEvent(eventTime, kind);
                break;
        }
    }
}
