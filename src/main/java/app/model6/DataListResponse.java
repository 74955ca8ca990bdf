/*
 * Response whose data field holds a list of PlatformBalance entries on top of BaseResponse; the
 * list is stored and returned as the same reference.
 */
package app.model6;

import java.util.List;
import json.JsonField;

public final class DataListResponse extends BaseResponse{
    @JsonField(value = "data")
    private List<PlatformBalance> data;

    public List<PlatformBalance> getData() {
        return data;
    }

    public void setData(List<PlatformBalance> data) {
        this.data = data;
    }
}
