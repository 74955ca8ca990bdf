/*
 * Extends BaseResponse with a data field carrying one PagedResult.
 */
package app.model6;

import json.JsonField;

public final class WrapperResponse extends BaseResponse {
    @JsonField("data")
    private PagedResult data;

    public PagedResult getData() { return data; }
    public void setData(PagedResult data) { this.data = data; }
}
