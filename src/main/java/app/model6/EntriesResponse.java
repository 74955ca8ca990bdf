/*
 * Extends BaseResponse with a list of LiveRoom entries under "data". The list stays null until it
 * is set.
 */
package app.model6;

import java.util.List;
import json.JsonField;

public final class EntriesResponse extends BaseResponse {

    @JsonField("data")
    private List<LiveRoom> data;

    public List<LiveRoom> getData() {
        return data;
    }

    public void setData(List<LiveRoom> data) {
        this.data = data;
    }

}
