/*
 * Extends BaseResponse with one WithdrawOrder under "data", plus hasNext, otherData and total
 * fields. Getters and setters pass the values through unchanged.
 */
package app.model6;

import json.JsonField;

public final class PagedResponse2 extends BaseResponse {


    /**
     * data holds a single WithdrawOrder, not a list, even though paging fields sit beside it.
     */
    @JsonField("data")
    private WithdrawOrder data;
    @JsonField("hasNext")
    private boolean hasNext;
    @JsonField("otherData")
    private String otherData;
    /**
     * total is an int here, while SellOrderPageResponse declares its total as Object.
     */
    @JsonField("total")
    private int total;

    public WithdrawOrder getData() {
        return data;
    }

    public String getOtherData() {
        return otherData;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(WithdrawOrder data) {
        this.data = data;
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
