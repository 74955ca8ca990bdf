/*
 * Extends BaseResponse with a list of ChannelInfo under the JSON key data; the getter returns the
 * stored reference, which is null until set.
 */
package app.model6;

import java.util.List;
import json.JsonField;

public final class RecordListResponse2 extends BaseResponse {
    @JsonField("data") private List<ChannelInfo> data;

    public List<ChannelInfo> getData() {
        return this.data;
    }

    public void setData(List<ChannelInfo> list) {
        this.data = list;
    }
}
