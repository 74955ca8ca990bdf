/*
 * Standalone JSON-mapped record holding a prize notice: message text, nickname, lottery name,
 * prize and target user id. Every field starts as an empty string rather than null, so the getters
 * return "" until a setter or the JSON converter assigns a value.
 */
package app.model8;

import json.JsonField;

import java.io.Serializable;

public final class LotteryPrizeMessage implements Serializable {
    @JsonField("msg")
    private String msg = "";

    @JsonField("nickName")
    private String nickName = "";

    @JsonField("lotteryName")
    private String lotteryName = "";

    @JsonField("prize")
    private String prize = "";

    /**
     * Uses the same JSON key as ChatMessage's to_user_id, although this class does not extend
     * ChatMessage and shares none of its fields.
     */
    @JsonField("to_user_id")
    private String to_user_id = "";

    public String getLotteryName() {
        return lotteryName;
    }

    public String getMsg() {
        return msg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPrize() {
        return prize;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

}
