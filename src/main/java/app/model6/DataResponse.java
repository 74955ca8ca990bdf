/*
 * Response carrying a single CountedList2 object as its data, added to whatever BaseResponse
 * holds.
 */
package app.model6;

import json.JsonField;

public final class DataResponse extends BaseResponse{
    @JsonField(value = "data")
    private CountedList2 data;

    public CountedList2 getData() {
        return data;
    }

    public void setData(CountedList2 data) {
        this.data = data;
    }
}
