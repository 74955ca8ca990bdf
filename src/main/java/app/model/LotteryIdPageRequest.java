/*
 * Holds an int id and an int lottery id plus page number and size, each set by its own setter; all
 * four start at 0.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class LotteryIdPageRequest implements Serializable {
    @JsonField("id")
    private int id;

    @JsonField("lotteryId")
    private int lotteryId;

    @JsonField("page_num")
    private int pageNum;

    @JsonField("page_size")
    private int pageSize;

    public final void setLotteryId(final int v) {
        lotteryId = v;
    }

    public final void setPageNum(final int v) {
        pageNum = v;
    }

    public final void setPageSize(final int v) {
        pageSize = v;
    }

    public final void setId(final int v) {
        id = v;
    }
}
