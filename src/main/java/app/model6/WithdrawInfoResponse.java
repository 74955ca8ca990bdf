/*
 * Extends BaseResponse with a single LastDaysInfo payload under the JSON key data; getData returns
 * null until it is set.
 */
package app.model6;

import json.JsonField;

public final class WithdrawInfoResponse extends BaseResponse {
    @JsonField("data") private LastDaysInfo data;

    public LastDaysInfo getData() {
        return this.data;
    }

    public void setData(LastDaysInfo lastDaysInfo) {
        this.data = lastDaysInfo;
    }
}
