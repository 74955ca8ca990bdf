/*
 * Extends BaseResponse with a single PageResult5 data field and a plain getter and setter.
 */
package app.model6;

import json.JsonField;

public final class SingleItemResponse extends BaseResponse {

    @JsonField("data")
    private PageResult5 data;

    public PageResult5 getData() {
        return this.data;
    }

    public void setData(PageResult5 data) {
        this.data = data;
    }
}
