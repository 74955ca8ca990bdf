/*
 * Extends the shared response type with a UserSig payload carried under the JSON key data.
 */
package app.model8;

import app.model6.BaseResponse;

import json.JsonField;

public final class BaseDataMessage extends BaseResponse {
    @JsonField("data")
    private UserSig data;

    public UserSig getData() {
        return data;
    }

    public void setData(UserSig data) {
        this.data = data;
    }
}
