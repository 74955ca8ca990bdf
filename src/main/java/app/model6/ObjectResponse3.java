/*
 * Response wrapper whose JSON "data" key holds an IssueDetail, added to the BaseResponse fields.
 */
package app.model6;

import json.JsonField;

public final class ObjectResponse3 extends BaseResponse {
    @JsonField("data")
    private IssueDetail data;

    public IssueDetail getData() {
        return data;
    }

    public void setData(IssueDetail data) {
        this.data = data;
    }
}
