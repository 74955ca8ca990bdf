/*
 * Wraps a single RoomPage under the data key on top of BaseResponse; data is null until set.
 */
package app.model7;

import app.model6.BaseResponse;

public final class RoomPageResponse extends BaseResponse {
    @json.JsonField("data")
    private RoomPage data;

    public RoomPage getData() {
        return this.data;
    }

    public void setData(RoomPage data) {
        this.data = data;
    }
}
