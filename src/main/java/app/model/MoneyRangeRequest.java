/*
 * Holds a type, a minimum and maximum money amount and paging values, all ints with their own
 * setters.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class MoneyRangeRequest implements Serializable {
    @JsonField("type")
    private int type;

    @JsonField("moneyMax")
    private int moneyMax;

    @JsonField("moneyMin")
    private int moneyMin;

    /**
     * The paging keys here are camelCase pageNum and pageSize, not the page_num and page_size used
     * by the other paged requests.
     */
    @JsonField("pageNum")
    private int pageNum;

    @JsonField("pageSize")
    private int pageSize;


    public final void setMoneyMin(final int v) {
        moneyMin = v;
    }

    public final void setType(final int v) {
        type = v;
    }

    public final void setPageNum(final int v) {
        pageNum = v;
    }

    public final void setPageSize(final int v) {
        pageSize = v;
    }

    public final void setMoneyMax(final int v) {
        moneyMax = v;
    }
}
