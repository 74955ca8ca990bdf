/*
 * Pairs a string code with a page number and page size for a paged lookup; all three are written
 * through plain setters.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class CodePageRequest implements Serializable {
    @JsonField("code")
    private String code;

    @JsonField("page_num")
    private int pageNum;

    @JsonField("page_size")
    private int pageSize;

    public final void setPageNum(final int v) {
        pageNum = v;
    }

    public final void setPageSize(int v) {
        pageSize = v;
    }

    public final void setCode(final String v) {
        code = v;
    }
}
