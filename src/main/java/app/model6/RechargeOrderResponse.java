/*
 * Extends BaseResponse with one RechargeOrder data field, read and written through a plain getter
 * and setter.
 */
package app.model6;

import json.JsonField;

public final class RechargeOrderResponse extends BaseResponse {

    @JsonField("data")
    private RechargeOrder data;

    public RechargeOrder getData() {
        return this.data;
    }

    public void setData(RechargeOrder data) {
        this.data = data;
    }
}
