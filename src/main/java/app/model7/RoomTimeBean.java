/*
 * Extends BaseResponse with a roomId string and a long time value, both held at top level rather
 * than inside a data payload.
 */
package app.model7;

import app.model6.BaseResponse;

public final class RoomTimeBean extends BaseResponse {
    @json.JsonField("roomId")
    private String roomId;
    @json.JsonField("time")
    private long time;

    public String getRoomId() {
        return this.roomId;
    }

    public long getTime() {
        return this.time;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
