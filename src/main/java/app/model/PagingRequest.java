/*
 * Holds page number and page size as boxed Integers, which start as null; the class defines no
 * methods.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class PagingRequest implements Serializable {
    // 当前页码
    @JsonField("page_num")
    private Integer pageNum;

    // 每页记录数
    @JsonField("page_size")
    private Integer pageSize;
}
