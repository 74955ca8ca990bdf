/*
 * Serializable bean for one message with five @JsonField-tagged fields and plain accessors;
 * nothing here parses the pubDateTime string or changes isRead on its own.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class Message2 implements Serializable {

    @JsonField("content")
    private String content;
    @JsonField("id")
    private String id;
    /**
     * isRead starts false; because the field name already begins with is, its accessors are
     * isIsRead and setIsRead, which matters to code that finds accessors by name.
     */
    @JsonField("isRead")
    private boolean isRead;
    @JsonField("pubDateTime")
    private String pubDateTime;
    @JsonField("title")
    private String title;

    public String getContent() {
        return this.content;
    }

    public String getId() {
        return this.id;
    }

    public String getPubDateTime() {
        return this.pubDateTime;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isIsRead() {
        return this.isRead;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setPubDateTime(String pubDateTime) {
        this.pubDateTime = pubDateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
