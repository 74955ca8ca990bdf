/*
 * Extends BaseResponse with a list of BaccaratMethod under the JSON key data; the stored reference
 * is returned as is and is null until set.
 */
package app.model6;

import java.util.List;
import json.JsonField;

public final class WithdrawRecordListResponse extends BaseResponse {
    @JsonField("data") private List<BaccaratMethod> data;

    public List<BaccaratMethod> getData() {
        return this.data;
    }

    public void setData(List<BaccaratMethod> list) {
        this.data = list;
    }
}
