/*
 * Response whose data field is a list of Message2 entries added to BaseResponse; the list is
 * stored and returned as the same reference.
 */
package app.model6;

import java.util.List;
import json.JsonField;

public final class BankListResponse extends BaseResponse{
    @JsonField(value = "data")
    private List<Message2> data;

    public List<Message2> getData() {
        return data;
    }

    public void setData(List<Message2> data) {
        this.data = data;
    }
}
