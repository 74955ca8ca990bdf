/*
 * Extends BaseResponse with one CleanSummary object read from the "data" key.
 */
package app.model6;

import json.JsonField;

public final class DetailResponse2 extends BaseResponse {

    @JsonField("data")
    private CleanSummary data;

    public CleanSummary getData() {
        return data;
    }

    public void setData(CleanSummary data) {
        this.data = data;
    }

}
