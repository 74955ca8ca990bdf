package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * Envelope of every server reply: a status code and a message. Replies with a payload extend it
 * with their own "data" field.
 */
public class BaseResponse implements Serializable {
    @JsonField("code")
    private int code;
    @JsonField("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /** Code 0 is the server's success code. */
    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        // Uses the runtime class name, so subclasses print as e.g. OnlinePayResult{code=0,
        // msg='ok'}. data is left out.
        return getClass().getSimpleName() + "{code=" + code + ", msg='" + msg + "'}";
    }
}
