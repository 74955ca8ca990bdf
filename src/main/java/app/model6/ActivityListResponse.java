/*
 * Extends BaseResponse with a list of GameInfo2 under the JSON key data; the getter returns the
 * stored reference, so changes to that list show here.
 */
package app.model6;

import java.util.List;
import json.JsonField;

public final class ActivityListResponse extends BaseResponse {
    @JsonField("data") private List<GameInfo2> data;

    public List<GameInfo2> getData() {
        return this.data;
    }

    public void setData(List<GameInfo2> list) {
        this.data = list;
    }
}
