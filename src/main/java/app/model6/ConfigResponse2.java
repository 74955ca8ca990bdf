/*
 * Extends BaseResponse with a data field carrying one PageResult3.
 */
package app.model6;

import json.JsonField;

public final class ConfigResponse2 extends BaseResponse {
    @JsonField("data")
    private PageResult3 data;

    public PageResult3 getData() { return data; }
    public void setData(PageResult3 data) { this.data = data; }
}
