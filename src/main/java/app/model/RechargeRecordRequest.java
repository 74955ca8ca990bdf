/*
 * Holds a recharge type with a page number and page size, all ints written by setters, for a paged
 * list of recharge records.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class RechargeRecordRequest implements Serializable {
    @JsonField("recharge_type")
    private int rechargeType;

    @JsonField("page_num")
    private int pageNum;

    @JsonField("page_size")
    private int pageSize;

    public final void setPageSize(final int v) {
        pageSize = v;
    }

    public final void setRechargeType(int v) {
        rechargeType = v;
    }

    public final void setPageNum(final int v) {
        pageNum = v;
    }
}
