/*
 * Chat message that adds an integer act code and a BetRecord payload, mapped to the JSON keys
 * "act" and "data", on top of every inherited ChatMessage field.
 */
package app.model8;

import json.JsonField;

public final class ActivityMessage extends ChatMessage {

    @JsonField("act")
    private int act;

    @JsonField("data")
    private BetRecord data;

    public int getAct() {
        return act;
    }

    public BetRecord getData() {
        return data;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public void setData(BetRecord data) {
        this.data = data;
    }

}
