/*
 * Extends BaseResponse with a list of GameInfo under the JSON key data, handed out by reference
 * and null until set.
 */
package app.model6;

import java.util.List;
import json.JsonField;

public final class OrderListResponse extends BaseResponse {
    @JsonField("data") private List<GameInfo> data;

    public List<GameInfo> getData() {
        return this.data;
    }

    public void setData(List<GameInfo> list) {
        this.data = list;
    }
}
