/*
 * Wraps a single WheelResult under the data key on top of BaseResponse; data is null until set.
 */
package app.model7;

import app.model6.BaseResponse;

public final class WheelResultResponse extends BaseResponse {
    @json.JsonField("data")
    private WheelResult data;

    public WheelResult getData() {
        return this.data;
    }

    public void setData(WheelResult data) {
        this.data = data;
    }
}
