/*
 * Holds an int anchor id with a page number and a page size for a paged request.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class AnchorPageRequest implements Serializable {
    @JsonField("anchorId")
    private int anchorId;

    @JsonField("page_num")
    private int pageNum;

    // 每页记录数
    @JsonField("page_size")
    private int pageSize;


    public final void setPageNum(final int v) {
        pageNum = v;
    }

    /**
     * Fixes the page size at 10; no method here takes another size, so a page size that is never
     * reset stays 0.
     */
    public final void resetPageSize() {
        pageSize = 10;
    }

    public final void setAnchorId(int v) {
        anchorId = v;
    }
}
