/*
 * Extends BaseResponse with one data field of type ChannelInviteInfo and a plain getter and setter
 * for it.
 */
package app.model6;

import json.JsonField;

public final class ItemResponse2 extends BaseResponse {

    @JsonField("data")
    private ChannelInviteInfo data;

    public ChannelInviteInfo getData() {
        return this.data;
    }

    public void setData(ChannelInviteInfo data) {
        this.data = data;
    }
}
