/*
 * Extends BaseResponse with one PagedList payload under the JSON key data, returned as stored and
 * null until set.
 */
package app.model6;

import json.JsonField;

public final class ConfigResponse extends BaseResponse {
    @JsonField("data") private PagedList data;

    public PagedList getData() {
        return this.data;
    }

    public void setData(PagedList pagedList) {
        this.data = pagedList;
    }
}
