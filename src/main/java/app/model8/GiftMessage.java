package app.model8;

import json.JsonField;

/**
 * Chat message carrying a GiftInfo under "data". It is null until set.
 */
public final class GiftMessage extends ChatMessage {

    @JsonField("data")
    private GiftInfo data;

    public GiftInfo getData() {
        return data;
    }

    public void setData(GiftInfo data) {
        this.data = data;
    }
}
