/*
 * Serializable article record holding content, id, title and a publish time, all kept as strings.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class Article implements Serializable {
    @JsonField("content") private String content;
    @JsonField("id") private String id;
    /**
     * pubDateTime stays a raw string because nothing here parses or checks it, so callers must
     * parse any date themselves.
     */
    @JsonField("pubDateTime") private String pubDateTime;
    @JsonField("title") private String title;

    public String getContent() { return content; }
    public String getId() { return id; }
    public String getPubDateTime() { return pubDateTime; }
    public String getTitle() { return title; }
    public void setContent(String content) { this.content = content; }
    public void setId(String id) { this.id = id; }
    public void setPubDateTime(String pubDateTime) { this.pubDateTime = pubDateTime; }
    public void setTitle(String title) { this.title = title; }
}
