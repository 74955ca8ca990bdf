/*
 * Extends BaseResponse with a data string, an otherData string, a total count and a hasNext flag.
 */
package app.model6;

import json.JsonField;

public final class StringDataResponse extends BaseResponse {
    /**
     * data is a plain string here, so the caller must parse any structure inside it.
     */
    @JsonField("data")
    private String data;
    @JsonField("hasNext")
    private boolean hasNext;
    @JsonField("otherData")
    private String otherData;
    @JsonField("total")
    private int total;

    public String getData() { return data; }
    public String getOtherData() { return otherData; }
    public int getTotal() { return total; }
    public boolean isHasNext() { return hasNext; }
    public void setData(String data) { this.data = data; }
    public void setHasNext(boolean hasNext) { this.hasNext = hasNext; }
    public void setOtherData(String otherData) { this.otherData = otherData; }
    public void setTotal(int total) { this.total = total; }
}
