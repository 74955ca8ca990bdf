/*
 * BaseResponse subclass carrying a PageList in its data field, passed by reference through getter
 * and setter.
 */
package app.model6;

import json.JsonField;

public final class MemberResponse extends BaseResponse{

    @JsonField("data")
    private PageList data;
    
    public PageList getData() {
        return data;
    }

    public void setData(PageList data) {
        this.data = data;
    }


}
