/*
 * Wraps a LotteryMethodInfo under the data key next to what BaseResponse declares.
 */
package app.model7;

import json.JsonField;
import app.model6.BaseResponse;

public final class LotteryMethodResponse extends BaseResponse {
    @JsonField("data")
    private LotteryMethodInfo data;

    /**
     * Because data is pre-filled, getData().getBase() on a fresh instance reaches an empty
     * LotteryBaseInfo instead of null.
     */
    public LotteryMethodResponse() {
        data = new LotteryMethodInfo();
    }

    public LotteryMethodInfo getData() {
        return this.data;
    }

    public void setData(LotteryMethodInfo lotteryMethodInfo) {
        this.data = lotteryMethodInfo;
    }
}
