/*
 * Extends BaseResponse and carries one WalletInfo object under the "data" key.
 */
package app.model6;

import json.JsonField;

public final class InfoResponse extends BaseResponse {

    @JsonField("data")
    private WalletInfo data;

    public WalletInfo getData() {
        return data;
    }

    public void setData(WalletInfo data) {
        this.data = data;
    }

}
