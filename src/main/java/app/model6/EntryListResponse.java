/*
 * Extends BaseResponse with a data field holding a list of DiscountItem entries, which is null
 * until set.
 */
package app.model6;

import java.util.List;

import json.JsonField;

public final class EntryListResponse extends BaseResponse {
    @JsonField("data")
    private List<DiscountItem> data;

    public List<DiscountItem> getData() { return data; }
    public void setData(List<DiscountItem> data) { this.data = data; }
}
