/*
 * Title-and-content card row. Both Strings map to the same-named JSON keys and stay null until
 * set, and the accessors store them without checks.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * A text card row: title and content.
 */
public class PageItem implements Serializable {
    @JsonField("title")
    private String title;
    @JsonField("content")
    private String content;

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
