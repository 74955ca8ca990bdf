/*
 * Chat message whose JSON key "data" maps to an IssueRefreshListener object, plus the inherited
 * ChatMessage fields.
 */
package app.model8;

import json.JsonField;

public final class PayloadMessage extends ChatMessage {
    @JsonField("data")
    private IssueRefreshListener data;

    public IssueRefreshListener getData() {
        return data;
    }

    public void setData(IssueRefreshListener data) {
        this.data = data;
    }

}
