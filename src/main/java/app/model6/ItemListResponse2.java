/*
 * Extends BaseResponse with a list of ActivityInfo under "data". The field starts as null, unlike
 * the list in RecordsResponse.
 */
package app.model6;

import java.util.List;
import json.JsonField;

public final class ItemListResponse2 extends BaseResponse {

    @JsonField("data")
    private List<ActivityInfo> data;

    public List<ActivityInfo> getData() {
        return data;
    }

    public void setData(List<ActivityInfo> data) {
        this.data = data;
    }

}
