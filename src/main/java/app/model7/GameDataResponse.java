/*
 * Wraps a RoomFocusInfo under the data key next to what BaseResponse declares; data is null until
 * it is assigned.
 */
package app.model7;

import json.JsonField;
import app.model6.BaseResponse;
import com.quanelin.myframe.bean.room.RoomFocusInfo;

public final class GameDataResponse extends BaseResponse {

    @JsonField("data")
    private RoomFocusInfo data;

    public RoomFocusInfo getData() {
        return data;
    }

    public void setData(RoomFocusInfo data) {
        this.data = data;
    }
}
