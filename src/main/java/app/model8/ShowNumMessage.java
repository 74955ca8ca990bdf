/*
 * Type-7 chat message carrying one integer, JSON key show_num, read and written through a getter
 * and setter pair.
 */
package app.model8;

import json.JsonField;

public final class ShowNumMessage extends ChatMessage {
    @JsonField("show_num")
    private int show_num;

    public int getShow_num() {
        return this.show_num;
    }

    public void setShow_num(int show_num) {
        this.show_num = show_num;
    }

    public ShowNumMessage() {
        setType(7);
    }
}
