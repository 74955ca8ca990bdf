/*
 * Notice with an int type and a String title and content, each bound to its JSON key and read
 * through plain accessors.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * A notice: type (0 is a scrolling notice), title and content.
 */
public class TitleItem implements Serializable {
    /**
     * Only type 0 is named a scrolling notice, and a type that was never set also reads 0, so it
     * looks the same as a scrolling notice.
     */
    @JsonField("type")
    private int type;
    @JsonField("title")
    private String title;
    @JsonField("content")
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
