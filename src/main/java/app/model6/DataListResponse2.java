/*
 * Extends BaseResponse with a data field holding a list of DataItem, returned as the same
 * reference the setter stored.
 */
package app.model6;

import java.util.List;

import json.JsonField;

public final class DataListResponse2 extends BaseResponse {

    @JsonField("data")
    private List<DataItem> data;

    public List<DataItem> getData() {
        return this.data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }
}
