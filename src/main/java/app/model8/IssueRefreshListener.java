package app.model8;

import java.io.Serializable;

import json.JsonField;

/**
 * Payload of an issue-refresh message: the text to show.
 */
public class IssueRefreshListener implements Serializable {
    /**
     * Text shown for the refresh, taken as is from the payload's msg key.
     */
    @JsonField("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
