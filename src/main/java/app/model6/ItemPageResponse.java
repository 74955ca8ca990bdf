/*
 * Extends BaseResponse with a data field carrying one ItemPage.
 */
package app.model6;

import json.JsonField;

public final class ItemPageResponse extends BaseResponse {
    @JsonField("data")
    private ItemPage data;

    public ItemPage getData() { return data; }
    public void setData(ItemPage data) { this.data = data; }
}
