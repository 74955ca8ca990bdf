/*
 * Extends BaseResponse with a data field carrying one ItemDetail.
 */
package app.model6;

import json.JsonField;

public final class ItemResponse5 extends BaseResponse {
    @JsonField("data")
    private ItemDetail data;

    public ItemDetail getData() { return data; }
    public void setData(ItemDetail data) { this.data = data; }
}
