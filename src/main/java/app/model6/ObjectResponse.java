/*
 * Extends BaseResponse with a single MemberInfo data field, read and written through a plain
 * getter and setter.
 */
package app.model6;

import json.JsonField;

public final class ObjectResponse extends BaseResponse {

    @JsonField("data")
    private MemberInfo data;

    public MemberInfo getData() {
        return this.data;
    }

    public void setData(MemberInfo data) {
        this.data = data;
    }
}
