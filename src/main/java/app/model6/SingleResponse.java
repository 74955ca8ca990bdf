/*
 * Extends BaseResponse with a data field carrying one PageResult2.
 */
package app.model6;

import json.JsonField;

public final class SingleResponse extends BaseResponse {
    @JsonField("data")
    private PageResult2 data;

    public PageResult2 getData() { return data; }
    public void setData(PageResult2 data) { this.data = data; }
}
