/*
 * Chat message whose JSON data field holds one LotteryDrawResult, exposed through a plain getter
 * and setter.
 */
package app.model8;

import json.JsonField;

public final class LotteryResultMessage extends ChatMessage {
    @JsonField("data")
    private LotteryDrawResult data;

    public LotteryDrawResult getData() {
        return this.data;
    }

    public void setData(LotteryDrawResult lotteryDrawResult) {
        this.data = lotteryDrawResult;
    }
}
