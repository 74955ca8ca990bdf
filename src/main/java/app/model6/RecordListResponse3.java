/*
 * Extends BaseResponse with a list of RecordEntry under "data". The list stays null until it is
 * assigned.
 */
package app.model6;

import java.util.List;
import json.JsonField;

public final class RecordListResponse3 extends BaseResponse {

    @JsonField("data")
    private List<RecordEntry> data;

    public List<RecordEntry> getData() {
        return data;
    }

    public void setData(List<RecordEntry> data) {
        this.data = data;
    }

}
