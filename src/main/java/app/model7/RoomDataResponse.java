/*
 * Wraps a WheelSpin under the data key next to what BaseResponse declares; data starts null.
 */
package app.model7;

import json.JsonField;
import app.model6.BaseResponse;

public final class RoomDataResponse extends BaseResponse {

    @JsonField("data")
    private WheelSpin data;

    public WheelSpin getData() {
        return data;
    }

    public void setData(WheelSpin data) {
        this.data = data;
    }
}
