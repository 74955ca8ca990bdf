/*
 * Wraps a RoomInfo under the data key; data starts as a new RoomInfo rather than null.
 */
package app.model7;

import json.JsonField;
import app.model6.BaseResponse;

public final class UserDataResponse extends BaseResponse {
    @JsonField("data")
    private RoomInfo data = new RoomInfo();

    public RoomInfo getData() {
        return data;
    }

    public void setData(RoomInfo data) {
        this.data = data;
    }
}
