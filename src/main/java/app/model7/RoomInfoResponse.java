/*
 * Wraps a RoomMemberPage under the data key next to what BaseResponse declares; getData returns
 * null until it is set.
 */
package app.model7;

import json.JsonField;
import app.model6.BaseResponse;
import com.quanelin.myframe.bean.room.RoomMemberPage;

public final class RoomInfoResponse extends BaseResponse {

    @JsonField("data")
    private RoomMemberPage data;

    public RoomMemberPage getData() {
        return this.data;
    }

    public void setData(RoomMemberPage roomMemberPage) {
        this.data = roomMemberPage;
    }
}
