/*
 * Extends BaseResponse with a data field holding a list of ActivityCategory entries, which is null
 * until set.
 */
package app.model6;

import java.util.List;

import json.JsonField;

public final class RecordListResponse4 extends BaseResponse {
    @JsonField("data")
    private List<ActivityCategory> data;

    public List<ActivityCategory> getData() { return data; }
    public void setData(List<ActivityCategory> data) { this.data = data; }
}
