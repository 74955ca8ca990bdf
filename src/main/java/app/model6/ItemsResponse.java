/*
 * Extends BaseResponse with a list of TaskInfo under "data". The list stays null until it is
 * assigned.
 */
package app.model6;

import java.util.List;
import json.JsonField;

public final class ItemsResponse extends BaseResponse {

    @JsonField("data")
    private List<TaskInfo> data;

    public List<TaskInfo> getData() {
        return data;
    }

    public void setData(List<TaskInfo> data) {
        this.data = data;
    }

}
