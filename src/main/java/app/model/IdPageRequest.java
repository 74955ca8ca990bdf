/*
 * Carries a string id with page number and size; only the two paging values have setters, so id
 * starts as null.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class IdPageRequest implements Serializable {
    @JsonField("id")
    private String id;

    @JsonField("page_num")
    private int pageNum;

    @JsonField("page_size")
    private int pageSize;

    public final void setPageSize(final int v) {
        pageSize = v;
    }

    public final void setPageNum(final int v) {
        pageNum = v;
    }
}
