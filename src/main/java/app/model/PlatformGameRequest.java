/*
 * Carries a platform id, a page number and size, a game type id and a request-time value for a
 * paged game query. Each field is written by its own setter.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class PlatformGameRequest implements Serializable {
    /**
     * 平台ID
     */
    @JsonField("platform_id")
    private Integer platformId;

    /**
     * 页码
     */
    @JsonField("page_num")
    private int pageNum;

    /**
     * 每页大小
     */
    @JsonField("page_size")
    private int pageSize;

    /**
     * 游戏类型ID
     */
    @JsonField("game_type_id")
    private String gameTypeId;

    /**
     * 时间
     */
    @JsonField("enumReqTime")
    private String enumReqTime;

    public final void setGameTypeId(String v) {
        gameTypeId = v;
    }

    /**
     * platformId is a boxed Integer, so passing null leaves it null, unlike PlatformIdRequest,
     * whose int id cannot be null.
     */
    public final void setPlatformId(Integer v) {
        platformId = v;
    }

    public final void setPageNum(final int v) {
        pageNum = v;
    }

    public final void setPageSize(final int v) {
        pageSize = v;
    }

    public final void setEnumReqTime(String v) {
        enumReqTime = v;
    }
}
