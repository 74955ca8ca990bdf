/*
 * Carries one bet: anchor id, lottery id, sub-play id as a string, an int chip amount and the bet
 * numbers as a string.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class BetRequest implements Serializable {
    // 主播ID
    @JsonField("anchor")
    private int anchor;

    // 玩法ID
    @JsonField("lotteryId")
    private int lotteryId;

    // 游戏子玩法
    @JsonField("methodId")
    private String methodId;

    // 下注金额
    @JsonField("chip")
    private int chip;

    // 投注号码
    @JsonField("betIds")
    private String betIds;

    public final void setBetIds(String v) {
        betIds = v;
    }

    public final void setMethodId(String v) {
        methodId = v;
    }

    public final void setChip(int v) {
        chip = v;
    }

    public final void setLotteryId(int v) {
        lotteryId = v;
    }

    /**
     * Sets anchor to -1 rather than 0; no other method writes anchor.
     */
    public final void clearAnchor() {
        anchor = -1;
    }
}
