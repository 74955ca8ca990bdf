/*
 * Response carrying one PagedRecords page as its data, alongside whatever BaseResponse holds.
 */
package app.model6;

import json.JsonField;

public final class PageResponse extends BaseResponse{
    @JsonField(value = "data")
    private PagedRecords data;

    public PagedRecords getData() {
        return data;
    }

    public void setData(PagedRecords data) {
        this.data = data;
    }
}
