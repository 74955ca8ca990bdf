/*
 * Extends BaseResponse with a list of LotteryResult under the JSON key data; the list is returned
 * by reference and is null until set.
 */
package app.model6;

import java.util.List;
import json.JsonField;

public final class BankCardListResponse extends BaseResponse {
    @JsonField("data") private List<LotteryResult> data;

    public List<LotteryResult> getData() {
        return this.data;
    }

    public void setData(List<LotteryResult> list) {
        this.data = list;
    }
}
