/*
 * Holds film search parameters with defaults already in place: page 1, ten results per page, cate
 * -1, filmSupport 1 and an empty condition.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class FilmSearchRequest implements Serializable {
    // 页码
    @JsonField("page_num")
    private int pageNum = 1;

    // 每页大小
    @JsonField("page_size")
    private int pageSize = 10;

    @JsonField("cate")
    private Integer cate = -1;

    @JsonField("filmSupport")
    private Integer filmSupport = 1;

    @JsonField("condition")
    private String condition = "";

    /**
     * Passing null replaces the empty-string default with null.
     */
    public final void setCondition(String v) {
        condition = v;
    }

    public final void setPageNum(int v) {
        pageNum = v;
    }

    public final void setPageSize(int v) {
        pageSize = v;
    }

    public final void setCate(Integer v) {
        cate = v;
    }
}
