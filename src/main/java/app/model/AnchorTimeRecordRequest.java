/*
 * Combines a string anchor id, an int time type and a page number and size, each written by a
 * plain setter.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class AnchorTimeRecordRequest implements Serializable {
    /**
     * The JSON key is the all-lowercase anchorid, unlike the anchorId key used by
     * AnchorPageRequest and GuardRequest.
     */
    @JsonField("anchorid")
    private String anchorId;

    @JsonField("time_type")
    private int timeType;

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

    public final void setTimeType(final int v) {
        timeType = v;
    }

    public final void setAnchorId(final String v) {
        anchorId = v;
    }
}
