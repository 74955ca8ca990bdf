/*
 * Extends BaseResponse with one data field holding a list of BulkItem; the getter returns the
 * stored list itself.
 */
package app.model6;

import java.util.List;

import json.JsonField;

public final class BulkListResponse extends BaseResponse {

    @JsonField("data")
    private List<BulkItem> data;

    public List<BulkItem> getData() {
        return this.data;
    }

    public void setData(List<BulkItem> data) {
        this.data = data;
    }
}
