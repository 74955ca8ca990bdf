/*
 * Wraps a list of RoomMember entries under the data key next to what BaseResponse declares.
 */
package app.model7;

import json.JsonField;
import app.model6.BaseResponse;
import com.quanelin.myframe.bean.room.RoomMember;
import java.util.ArrayList;
import java.util.List;

public final class BettingListResponse extends BaseResponse {
    /**
     * Starts as an empty ArrayList, so getData returns a list rather than null until setData
     * replaces it.
     */
    @JsonField("data")
    private List<RoomMember> data = new ArrayList<>();

    public List<RoomMember> getData() {
        return data;
    }

    public void setData(List<RoomMember> data) {
        this.data = data;
    }
}
