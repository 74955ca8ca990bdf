/*
 * Extends BaseResponse with a WithdrawListResult data field, a hasNext flag and two untyped
 * fields, total and otherData.
 */
package app.model6;

import json.JsonField;

public final class PagedResponse extends BaseResponse {

    @JsonField("data")
    private WithdrawListResult data;
    @JsonField("hasNext")
    private boolean hasNext;
    /**
     * otherData and total are declared as Object, so callers must check the runtime type before
     * casting; their getters return whatever was set, possibly null.
     */
    @JsonField("otherData")
    private Object otherData;
    @JsonField("total")
    private Object total;

    public WithdrawListResult getData() {
        return this.data;
    }

    public Object getOtherData() {
        return this.otherData;
    }

    public Object getTotal() {
        return this.total;
    }

    public boolean isHasNext() {
        return this.hasNext;
    }

    public void setData(WithdrawListResult data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setOtherData(Object otherData) {
        this.otherData = otherData;
    }

    public void setTotal(Object total) {
        this.total = total;
    }
}
