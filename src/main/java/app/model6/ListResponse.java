/*
 * BaseResponse subclass whose data field holds a List of NumberListAdapter; the getter and setter
 * pass the same list reference.
 */
package app.model6;

import java.util.List;
import json.JsonField;

public final class ListResponse extends BaseResponse{

    @JsonField("data")
    private List<NumberListAdapter> data;
    
    public List<NumberListAdapter> getData() {
        return data;
    }

    public void setData(List<NumberListAdapter> data) {
        this.data = data;
    }


}
