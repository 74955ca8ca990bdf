/*
 * Response whose data field holds a list of AccountInfo records on top of whatever BaseResponse
 * carries; the list reference is stored and returned as given.
 */
package app.model6;

import java.util.List;
import json.JsonField;

public final class AccountListResponse extends BaseResponse{
    @JsonField(value = "data")
    private List<AccountInfo> data;

    public List<AccountInfo> getData() {
        return data;
    }

    public void setData(List<AccountInfo> data) {
        this.data = data;
    }
}
