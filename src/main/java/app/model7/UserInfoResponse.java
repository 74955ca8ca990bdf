/*
 * Wraps a single LuckyWheelPrize under the data key on top of BaseResponse; data stays null until
 * set.
 */
package app.model7;

import app.model6.BaseResponse;

public final class UserInfoResponse extends BaseResponse {
    @json.JsonField("data")
    private LuckyWheelPrize data;

    public LuckyWheelPrize getData() {
        return this.data;
    }

    public void setData(LuckyWheelPrize data) {
        this.data = data;
    }
}
