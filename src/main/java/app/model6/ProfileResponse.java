/*
 * Extends BaseResponse with a ProfileData field that starts as a new ProfileData built with this
 * response passed to its constructor, so it is non-null until setData replaces it.
 */
package app.model6;

import json.JsonField;

public final class ProfileResponse extends BaseResponse {

    @JsonField("data")
    private com.quanelin.myframe.bean.ProfileData data = new com.quanelin.myframe.bean.ProfileData(this);

    public com.quanelin.myframe.bean.ProfileData getData() {
        return this.data;
    }

    public void setData(com.quanelin.myframe.bean.ProfileData data) {
        this.data = data;
    }
}
