/*
 * Extends BaseResponse with a single RecordPage payload under the JSON key data, which stays null
 * until set.
 */
package app.model6;

import json.JsonField;

public final class BankCardResponse extends BaseResponse {
    @JsonField("data") private RecordPage data;

    public RecordPage getData() {
        return this.data;
    }

    public void setData(RecordPage recordPage) {
        this.data = recordPage;
    }
}
