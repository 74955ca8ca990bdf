/*
 * Response type that adds to BaseResponse a data field carrying one AnalysePage.
 */
package app.model6;

import json.JsonField;

public final class AnalysePageResponse extends BaseResponse {
    @JsonField("data")
    private AnalysePage data;

    public AnalysePage getData() { return data; }
    public void setData(AnalysePage data) { this.data = data; }
}
