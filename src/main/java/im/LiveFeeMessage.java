package im;

import app.model8.ChatMessage;

/** IM message (type 40) telling the room that the host changed the fee of the paid live show. */
public class LiveFeeMessage extends ChatMessage {
    /**
     * Stays 0 unless set.
     */
    private int live_fee;

    public int getLive_fee() {
        return live_fee;
    }

    public void setLive_fee(int live_fee) {
        this.live_fee = live_fee;
    }
}
