/*
 * A chat message carrying a GuardRequest payload under the JSON key data.
 */
package app.model8;

import json.JsonField;

public final class ProfileMessage extends ChatMessage {
    @JsonField("data")
    private GuardRequest data;

    public GuardRequest getData() {
        return data;
    }

    public void setData(GuardRequest data) {
        this.data = data;
    }
}
