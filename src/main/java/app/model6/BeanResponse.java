/*
 * Extends BaseResponse with a data field typed as the imported PageData class, which is null until
 * set.
 */
package app.model6;

import com.quanelin.myframe.bean.PageData;

import json.JsonField;

public final class BeanResponse extends BaseResponse {
    @JsonField("data")
    private PageData data;

    public PageData getData() { return data; }
    public void setData(PageData data) { this.data = data; }
}
