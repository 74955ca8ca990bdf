/*
 * Holds the details of a gift event for JSON mapping. The four text fields default to empty
 * strings and to_user_id defaults to 0, so a new instance returns no nulls until a setter stores
 * one.
 */
package app.model8;

import java.io.Serializable;

import json.JsonField;

public final class GiftInfo implements Serializable {
    @JsonField("msg")
    private String msg = "";
    @JsonField("liveNickName")
    private String liveNickName = "";
    @JsonField("nickName")
    private String nickName = "";
    @JsonField("propName")
    private String propName = "";
    @JsonField("to_user_id")
    private int to_user_id = 0;

    public String getLiveNickName() {
        return liveNickName;
    }

    public String getMsg() {
        return msg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPropName() {
        return propName;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setLiveNickName(String liveNickName) {
        this.liveNickName = liveNickName;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    /**
     * Any int is stored as given, including 0, which is also the unset default.
     */
    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }
}
