package app.model8;

import json.JsonField;

/**
 * Chat message carrying a GiftInfo under "data". It is null until set.
 */
public final class GiftMessage extends ChatMessage {

    @JsonField("data")
    private GiftInfo data;

    /** Set once a gift player has taken this message; not part of the wire data. */
    private transient boolean taked;

    public boolean isTaked() {
        return taked;
    }

    public void setTaked(boolean taked) {
        this.taked = taked;
    }

    public GiftInfo getData() {
        return data;
    }

    public void setData(GiftInfo data) {
        this.data = data;
    }
}
