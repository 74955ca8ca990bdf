package app.model8;

import json.JsonField;

/**
 * Chat message carrying a GiftInfo under "data". It is null until set.
 */
public class GiftMessage extends ChatMessage {

    @JsonField("data")
    private GiftInfo data;

    /** URL of the gift's icon, shown after the description in the chat line. */
    @JsonField("icon")
    private String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /** Title line shown above the gift animation (the up car's caption). */
    @JsonField("top_title")
    private String top_title;

    public String getTop_title() {
        return top_title;
    }

    public void setTop_title(String top_title) {
        this.top_title = top_title;
    }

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
