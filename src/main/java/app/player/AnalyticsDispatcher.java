package app.player;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Sends a player's analytics events, stamped with the time and position they happened at, to its
 * analytics listeners (on the application looper).
 */
public final class AnalyticsDispatcher {
    /** Gets analytics events. */
    public interface Listener {
        void onPlayerReleased(EventSnapshot eventTime);

        /** Any other event, by its kind. */
        default void onEvent(EventSnapshot eventTime, int kind) {
        }
    }

    public final Player player;
    public final ListenerSet<Listener> listeners;

    public AnalyticsDispatcher(Player player, Looper looper) {
        this.player = player;
        // The iteration-finished callback does nothing; events reach listeners on the given
        // looper.
        this.listeners = new ListenerSet<>(looper, Clock.DEFAULT, (listener, flags) -> { });
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** Now, with the player's current item and position. */
    public EventSnapshot currentEventTime() {
        // Time comes from elapsedRealtime, counted since boot, so changes to the wall clock do not
        // affect it.
        return new EventSnapshot(SystemClock.elapsedRealtime(), player.getCurrentMediaItemIndex(),
                player.getCurrentPosition());
    }

    /** Sends the event (flagged with eventFlag) to every listener. */
    public void sendEvent(EventSnapshot eventTime, int eventFlag, ListenerSet.Event<Listener> event) {
        // Listeners see the time only through the event, which carries its own snapshot.
        listeners.sendEvent(eventFlag, event);
    }
}
