/*
 * Extends BaseResponse with a data field carrying one VipConfig object.
 */
package app.model6;

import json.JsonField;

public final class DetailResponse4 extends BaseResponse {
    @JsonField("data")
    private VipConfig data;

    public VipConfig getData() { return data; }
    public void setData(VipConfig data) { this.data = data; }
}
