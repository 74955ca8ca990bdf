/*
 * Extends BaseResponse with a data field carrying one InfoDetail object.
 */
package app.model6;

import json.JsonField;

public final class InfoResponse2 extends BaseResponse {
    @JsonField("data")
    private InfoDetail data;

    public InfoDetail getData() { return data; }
    public void setData(InfoDetail data) { this.data = data; }
}
