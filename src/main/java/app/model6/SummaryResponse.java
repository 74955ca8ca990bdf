/*
 * Extends BaseResponse with one UserProfile data field, read and written through a plain getter
 * and setter.
 */
package app.model6;

import json.JsonField;

public final class SummaryResponse extends BaseResponse {

    @JsonField("data")
    private UserProfile data;

    public UserProfile getData() {
        return this.data;
    }

    public void setData(UserProfile data) {
        this.data = data;
    }
}
