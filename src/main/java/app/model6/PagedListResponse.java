/*
 * Extends BaseResponse with a list of OrderRecord plus paging data: a hasNext flag, an int total
 * and an otherData string, each tied to its JSON key.
 */
package app.model6;

import java.util.List;
import json.JsonField;

public final class PagedListResponse extends BaseResponse {
    @JsonField("data") private List<OrderRecord> data;
    @JsonField("hasNext") private boolean hasNext;
    @JsonField("otherData") private String otherData;
    /**
     * total is stored apart from the data list's size, and nothing here keeps the two in step;
     * when unset, total reads 0 and hasNext reads false.
     */
    @JsonField("total") private int total;

    public List<OrderRecord> getData() {
        return this.data;
    }

    public String getOtherData() {
        return this.otherData;
    }

    public int getTotal() {
        return this.total;
    }

    public boolean isHasNext() {
        return this.hasNext;
    }

    public void setData(List<OrderRecord> list) {
        this.data = list;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setOtherData(String otherData) {
        this.otherData = otherData;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
