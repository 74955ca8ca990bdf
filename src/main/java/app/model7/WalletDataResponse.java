/*
 * Wraps a RankResponse from app.model6 under the data key next to what BaseResponse declares; data
 * starts null.
 */
package app.model7;

import json.JsonField;
import app.model6.RankResponse;
import app.model6.BaseResponse;

public final class WalletDataResponse extends BaseResponse {

    @JsonField("data")
    private RankResponse data;

    public RankResponse getData() {
        return data;
    }

    public void setData(RankResponse data) {
        this.data = data;
    }
}
