/*
 * Chat message that carries a LotteryPrizeMessage under the JSON key data, read and replaced
 * through one getter and setter pair.
 */
package app.model8;

import json.JsonField;

public final class DataMessage extends ChatMessage {
    @JsonField("data")
    private LotteryPrizeMessage data;

    public LotteryPrizeMessage getData() {
        return this.data;
    }

    public void setData(LotteryPrizeMessage lotteryPrizeMessage) {
        this.data = lotteryPrizeMessage;
    }
}
