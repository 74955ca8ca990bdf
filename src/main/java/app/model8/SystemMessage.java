package app.model8;

import json.JsonField;

/** System notice shown in the room chat; its text is in desc when the message text is empty. */
public final class SystemMessage extends ChatMessage {
    @JsonField("desc")
    private String desc;

    public SystemMessage() {
        // Every instance starts as type 14, the type of system notices.
        setType(14);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
