/*
 * Carries a page number and size with two string values, a request-time value and a money value,
 * each written by its own setter. The strings start as null.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class MoneyTimeRequest implements Serializable {
    @JsonField("page_num")
    private int pageNum;

    @JsonField("page_size")
    private int pageSize;

    @JsonField("enumReqTime")
    private String enumReqTime;

    @JsonField("enumMoney")
    private String enumMoney;

    public final void setEnumReqTime(String enumReqTime) {
        this.enumReqTime = enumReqTime;
    }

    public final void setPageNum(final int v) {
        pageNum = v;
    }

    public final void setPageSize(final int v) {
        pageSize = v;
    }

    public final void setEnumMoney(String v) {
        enumMoney = v;
    }
}
