/*
 * Pairs what BaseResponse declares with a BetResult under the data key; data stays null until it
 * is set.
 */
package app.model7;

import json.JsonField;
import app.model6.BaseResponse;

public final class BetResultResponse extends BaseResponse {

    @JsonField("data")
    private BetResult data;

    public BetResult getData() {
        return data;
    }

    public void setData(BetResult data) {
        this.data = data;
    }
}
