/*
 * Wraps a list of RuleItem entries, read from the data key, on top of the fields BaseResponse
 * carries.
 */
package app.model7;

import app.model6.BaseResponse;

import java.util.List;

public final class BaseListResponse extends BaseResponse {
    @json.JsonField("data")
    private List<RuleItem> data;

    public List<RuleItem> getData() {
        return this.data;
    }

    public void setData(List<RuleItem> data) {
        this.data = data;
    }
}
