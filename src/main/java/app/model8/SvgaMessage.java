/*
 * Type-80 chat message holding two strings mapped to JSON svga_text and svga_url. Both start null,
 * unlike the empty-string defaults that other messages in this package use.
 */
package app.model8;

import json.JsonField;

public final class SvgaMessage extends ChatMessage {
    @JsonField("svga_text")
    private String svga_text;
    @JsonField("svga_url")
    private String svga_url;

    public String getSvga_text() {
        return this.svga_text;
    }

    public String getSvga_url() {
        return this.svga_url;
    }

    public void setSvga_text(String str) {
        this.svga_text = str;
    }

    public void setSvga_url(String str) {
        this.svga_url = str;
    }

    public SvgaMessage() {
        setType(80);
    }
}
