/*
 * Bundles the values of a game bet or a paged game query: anchor, play id and sub-play id, bet
 * numbers, a per-bet chip amount, lottery id, and page number and size. Every field is an int, a
 * double or a String written by its own setter. The ints and the double start at 0, and betIds
 * starts as null.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class BaccaratGame implements Serializable {
    @JsonField("anchor")
    private int anchor;

    // 玩法ID
    @JsonField("id")
    private int id;

    // 子玩法ID
    @JsonField("methodId")
    private int methodId;

    /**
     * Bet ids are held as one String, not as a collection.
     */
    @JsonField("betIds")
    private String betIds;

    // 下注金额(单注)
    @JsonField("chip")
    private double chip;

    @JsonField("page_size")
    private int pageSize;

    @JsonField("page_num")
    private int pageNum;

    @JsonField("lotteryId")
    private int lotteryId;

    public final void setBetIds(final String v) {
        betIds = v;
    }

    public final void setLotteryId(final int v) {
        lotteryId = v;
    }

    public final void setChip(final double v) {
        chip = v;
    }

    public final void setId(final int v) {
        id = v;
    }

    public final void setMethodId(final int v) {
        methodId = v;
    }

    public final void setAnchor(final int v) {
        anchor = v;
    }

    public final void setPageNum(final int v) {
        pageNum = v;
    }

    public final void setPageSize(final int v) {
        pageSize = v;
    }
}
