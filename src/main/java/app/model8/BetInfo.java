/*
 * JSON-mapped, serializable bet description holding a game kind, a per-unit price, a method id and
 * a selection string.
 */
package app.model8;

import json.JsonField;

import java.io.Serializable;

public final class BetInfo implements Serializable {
    /**
     * KindID and per_price start at -1, method_id at 0 and bet_select at an empty string, and keep
     * those values until a setter or the JSON converter assigns them.
     */
    @JsonField("KindID")
    private int KindID = -1; // 游戏类别

    /**
     * Exposed through getPrice and setPrice rather than accessors named after the field, while the
     * JSON key stays "per_price".
     */
    @JsonField("per_price")
    private int per_price = -1;

    @JsonField("method_id")
    private int method_id = 0; // 玩法ID

    @JsonField("bet_select")
    private String bet_select  = ""; // 投注字段

    public String getBet_select() {
        return bet_select;
    }

    public int getKindID() {
        return KindID;
    }

    public int getMethod_id() {
        return method_id;
    }

    public int getPrice() {
        return per_price;
    }

    public void setBet_select(String bet_select) {
        this.bet_select = bet_select;
    }

    public void setKindID(int kindID) {
        KindID = kindID;
    }

    public void setMethod_id(int method_id) {
        this.method_id = method_id;
    }

    public void setPrice(int per_price) {
        this.per_price = per_price;
    }

}
