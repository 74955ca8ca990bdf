/*
 * Extends BaseResponse with a data field holding a list of AppInfo entries, which is null until
 * set.
 */
package app.model6;

import java.util.List;

import json.JsonField;

public final class ItemListResponse3 extends BaseResponse {
    @JsonField("data")
    private List<AppInfo> data;

    public List<AppInfo> getData() { return data; }
    public void setData(List<AppInfo> data) { this.data = data; }
}
