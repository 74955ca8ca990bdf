/*
 * Chat message that adds a fonts_color string and starts with type 108.
 */
package app.model8;

import json.JsonField;

public final class FontColorMessage extends ChatMessage {
    @JsonField("fonts_color")
    private String fonts_color = "";

    /**
     * The type is set here, but a later setType call can still change it.
     */
    public FontColorMessage() {
        setType(108);
    }

    public String getFonts_color() {
        return fonts_color;
    }

    public void setFonts_color(String fonts_color) {
        this.fonts_color = fonts_color;
    }

}
