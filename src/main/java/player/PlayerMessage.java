package player;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * A message for a player component (a renderer...): the target, the message type and payload;
 * whoever sends it can wait until it has been delivered.
 */
public final class PlayerMessage {
    /** Receives player messages. */
    public interface Target {
        /**
         * A thrown ExoPlaybackException goes back to whoever delivers the message.
         */
        void handleMessage(int messageType, Object payload) throws ExoPlaybackException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    private boolean isDelivered;
    private boolean isProcessed;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    /** Marks the message delivered (or not) and wakes whoever waits for it. */
    public synchronized void markAsProcessed(boolean isDelivered) {
        // OR-ed in, so once delivered the message stays delivered even if it is later marked not
        // delivered.
        this.isDelivered |= isDelivered;
        isProcessed = true;
        // Wakes every waiting thread, not just one.
        notifyAll();
    }

    /** Waits until the message has been processed; true when it was delivered. */
    public synchronized boolean blockUntilDelivered() throws InterruptedException {
        // Loops because wait() can return without a notify; blocks until markAsProcessed runs on
        // another thread.
        while (!isProcessed) {
            wait();
        }
        return isDelivered;
    }
}
