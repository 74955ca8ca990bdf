/*
 * Wraps a LiveBill under the data key next to what BaseResponse declares; data starts null.
 */
package app.model7;

import json.JsonField;
import app.model6.BaseResponse;

public final class IssueDataResponse extends BaseResponse {

    @JsonField("data")
    private LiveBill data;

    public LiveBill getData() {
        return data;
    }

    public void setData(LiveBill data) {
        this.data = data;
    }
}
