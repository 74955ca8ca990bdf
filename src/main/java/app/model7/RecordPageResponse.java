/*
 * Wraps a single RecordPage under the data key on top of BaseResponse; data is null until set.
 */
package app.model7;

import app.model6.BaseResponse;

public final class RecordPageResponse extends BaseResponse {
    @json.JsonField("data")
    private RecordPage data;

    public RecordPage getData() {
        return this.data;
    }

    public void setData(RecordPage data) {
        this.data = data;
    }
}
