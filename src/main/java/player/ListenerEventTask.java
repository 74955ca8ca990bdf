/*
 * Wraps one player event so a ListenerSet can hand it to each Player.Listener. invoke switches on
 * kind: kind 7 casts value to VideoSize and calls onVideoSizeChanged.
 */
package player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

/** One player event for each listener; kind 7 reports a new video size. */
public final class ListenerEventTask implements ListenerSet.Event<Player.Listener> {
    public final int kind;
    public final Object value;

    public ListenerEventTask(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void invoke(Player.Listener listener) {
        switch (kind) {
            case 7:
                listener.onVideoSizeChanged((VideoSize) value);
                break;
            default:
                // Any kind other than 7 is accepted by the constructor and fails only here, when
                // the event is delivered.
                throw new IllegalStateException("unknown player event " + kind);
        }
    }
}
