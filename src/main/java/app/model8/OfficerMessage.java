/*
 * Chat message carrying an OfficerInfo under the JSON data key, with a getter and setter.
 */
package app.model8;

import json.JsonField;

public final class OfficerMessage extends ChatMessage {
    @JsonField("data")
    private OfficerInfo data;

    public OfficerInfo getData() {
        return this.data;
    }

    public void setData(OfficerInfo officerInfo) {
        this.data = officerInfo;
    }
}
