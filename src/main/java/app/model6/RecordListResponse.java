/*
 * Extends BaseResponse with a data field holding a list of RecordItem; the getter hands back the
 * same list the setter stored.
 */
package app.model6;

import java.util.List;

import json.JsonField;

public final class RecordListResponse extends BaseResponse {

    @JsonField("data")
    private List<RecordItem> data;

    public List<RecordItem> getData() {
        return this.data;
    }

    public void setData(List<RecordItem> data) {
        this.data = data;
    }
}
