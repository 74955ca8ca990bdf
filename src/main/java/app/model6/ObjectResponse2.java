/*
 * Extends BaseResponse and carries one UserInfo object under the "data" key.
 */
package app.model6;

import json.JsonField;

public final class ObjectResponse2 extends BaseResponse{

    @JsonField("data")
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

}
