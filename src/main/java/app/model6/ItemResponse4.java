/*
 * Extends BaseResponse and carries one PageResult object under the "data" key.
 */
package app.model6;

import json.JsonField;

public final class ItemResponse4 extends BaseResponse {

    @JsonField("data")
    private PageResult data;

    public PageResult getData() {
        return data;
    }

    public void setData(PageResult data) {
        this.data = data;
    }

}
