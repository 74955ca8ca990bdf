/*
 * Extends BaseResponse with a data field carrying one DownloadInfo object.
 */
package app.model6;

import json.JsonField;

public final class ResultResponse extends BaseResponse {
    @JsonField("data")
    private DownloadInfo data;

    public DownloadInfo getData() { return data; }
    public void setData(DownloadInfo data) { this.data = data; }
}
