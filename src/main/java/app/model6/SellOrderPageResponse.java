/*
 * Extends BaseResponse with one SellOrderInfo under "data", plus hasNext, otherData and total
 * fields.
 */
package app.model6;

import json.JsonField;

public final class SellOrderPageResponse extends BaseResponse {

    @JsonField("data")
    private SellOrderInfo data;
    @JsonField("hasNext")
    private boolean hasNext;
    /**
     * otherData and total are typed Object, so whatever value is set comes back as is. Callers
     * must check its runtime type before using it.
     */
    @JsonField("otherData")
    private Object otherData;
    @JsonField("total")
    private Object total;

    public SellOrderInfo getData() {
        return data;
    }

    public Object getOtherData() {
        return otherData;
    }

    public Object getTotal() {
        return total;
    }

    /**
     * hasNext is a primitive boolean, so it reads false when never set.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(SellOrderInfo data) {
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
