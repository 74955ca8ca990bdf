/*
 * Pairs a game type id with a request-time value; both are strings written by plain setters.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class GameTimeRequest implements Serializable {
    // 游戏玩法
    @JsonField("game_typeID")
    private String gameTypeId;

    // 时间
    @JsonField("enumReqTime")
    private String enumReqTime;

    public final void setGameTypeId(String v) {
        gameTypeId = v;
    }

    public final void setEnumReqTime(String v) {
        enumReqTime = v;
    }
}
