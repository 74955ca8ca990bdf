/*
 * Pairs the BaseResponse fields with a single LotteryIssue payload under the data key, which stays
 * null until set.
 */
package app.model7;

import app.model6.BaseResponse;

public final class LotteryIssueResponse extends BaseResponse {
    @json.JsonField("data")
    private LotteryIssue data;

    public LotteryIssue getData() {
        return this.data;
    }

    public void setData(LotteryIssue data) {
        this.data = data;
    }
}
