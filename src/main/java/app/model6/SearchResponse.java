package app.model6;

import json.JsonField;

/**
 * Response adding an EmptyPayload data object, a has-next flag, a total and a String otherData to
 * BaseResponse; all four are plain stored values and nothing ties the total or the flag to the
 * data.
 */
public final class SearchResponse extends BaseResponse{
    @JsonField(value = "data")
    private EmptyPayload data;
    @JsonField(value = "hasNext")
    private boolean hasNext;
    @JsonField(value = "otherData")
    private String otherData;
    /**
     * An int total that defaults to 0 when never set.
     */
    @JsonField(value = "total")
    private int total;

    public EmptyPayload getData() {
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

    public void setData(EmptyPayload data) {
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
