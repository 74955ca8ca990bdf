/*
 * Chat message carrying a WheelPoolInfo object under JSON key "data", plus inherited fields.
 */
package app.model8;

import json.JsonField;

public final class DataMessage2 extends ChatMessage {
    @JsonField("data")
    private WheelPoolInfo data;

    public WheelPoolInfo getData() {
        return data;
    }

    public void setData(WheelPoolInfo data) {
        this.data = data;
    }

}
