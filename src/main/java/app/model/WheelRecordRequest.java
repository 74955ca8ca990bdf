/*
 * Holds a type, a wheel type and a page number and size, all ints written by setters, for a paged
 * record query.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class WheelRecordRequest implements Serializable {
    @JsonField("type")
    private int type;

    @JsonField("wheelType")
    private int wheelType;

    @JsonField("page_num")
    private int pageNum;

    @JsonField("page_size")
    private int pageSize;

    public final void setPageSize(final int v) {
        pageSize = v;
    }

    public final void setType(final int v) {
        type = v;
    }

    public final void setWheelType(final int v) {
        wheelType = v;
    }

    public final void setPageNum(final int v) {
        pageNum = v;
    }
}
