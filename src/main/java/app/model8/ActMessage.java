/*
 * Chat message of type 0 carrying one integer act code, which stays -1 until a setter or JSON
 * fills it.
 */
package app.model8;

import json.JsonField;

public final class ActMessage extends ChatMessage {
    @JsonField("act")
    private int act = -1;

    public int getAct() {
        return this.act;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public ActMessage() {
        setType(0);
    }
}
