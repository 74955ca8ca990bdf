/*
 * Response carrying one CountedList object as its data alongside whatever BaseResponse holds.
 */
package app.model6;

import json.JsonField;

public final class ItemResponse extends BaseResponse{
    @JsonField(value = "data")
    private CountedList data;

    public CountedList getData() {
        return data;
    }

    public void setData(CountedList data) {
        this.data = data;
    }
}
