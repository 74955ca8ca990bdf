/*
 * Extends BaseResponse with a single data field of type PageResult4, read and written through its
 * getter and setter.
 */
package app.model6;

import json.JsonField;

public final class DetailResponse extends BaseResponse {

    @JsonField("data")
    private PageResult4 data;

    public PageResult4 getData() {
        return this.data;
    }

    public void setData(PageResult4 data) {
        this.data = data;
    }
}
