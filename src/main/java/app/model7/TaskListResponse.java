/*
 * Wraps a list of LotteryGameInfo entries under the data key on top of BaseResponse.
 */
package app.model7;

import app.model6.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public final class TaskListResponse extends BaseResponse {
    @json.JsonField("data")
    private List<LotteryGameInfo> data;

    /**
     * data starts as an empty list rather than null.
     */
    public TaskListResponse() {
        this.data = new ArrayList();
    }

    public List<LotteryGameInfo> getData() {
        return this.data;
    }

    public void setData(List<LotteryGameInfo> data) {
        this.data = data;
    }
}
