/*
 * Serializable page of CommissionRecord entries with a count. It has no cur_page or has_next
 * field.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

public final class ItemPage implements Serializable {
    /**
     * count is set on its own and is not tied to the size of data.
     */
    @JsonField("count")
    private int count;
    @JsonField("data")
    private List<CommissionRecord> data;

    public int getCount() { return count; }
    public List<CommissionRecord> getData() { return data; }
    public void setCount(int count) { this.count = count; }
    public void setData(List<CommissionRecord> data) { this.data = data; }
}
