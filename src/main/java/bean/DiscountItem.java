/*
 * Serializable bean of four strings, each mapped by JsonField to the JSON key of the same name; a
 * key missing from the JSON leaves its field null.
 */
package bean;

import java.io.Serializable;

import json.JsonField;

/**
 * An activity notice: its kind, title, link and content.
 */
public class DiscountItem implements Serializable {
    @JsonField("type")
    private String type;
    @JsonField("title")
    private String title;
    /**
     * Stored as given; getUrl does not check or rewrite it.
     */
    @JsonField("url")
    private String url;
    @JsonField("content")
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
