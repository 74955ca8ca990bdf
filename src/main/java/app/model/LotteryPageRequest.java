/*
 * Pairs a lottery id with a page number and page size for a paged query, each an int that is 0
 * until its setter runs.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class LotteryPageRequest implements Serializable {
    @JsonField("lotteryId")
    private int lotteryId;

    @JsonField("page_num")
    private int pageNum;

    @JsonField("page_size")
    private int pageSize;

    public final void setPageNum(final int v) {
        pageNum = v;
    }

    public final void setPageSize(final int v) {
        pageSize = v;
    }

    public final void setLotteryId(int v) {
        lotteryId = v;
    }
}
