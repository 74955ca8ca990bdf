/*
 * Serializable page of withdrawal records. "data" holds the WithdrawRecord list and "count" holds
 * an integer from the same response.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

public final class PagedResult implements Serializable {
    @JsonField("count")
    private int count;

    @JsonField("data")
    private List<WithdrawRecord> data;

    public int getCount() {
        return count;
    }

    public List<WithdrawRecord> getData() {
        return data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<WithdrawRecord> data) {
        this.data = data;
    }
}
