/*
 * Wraps a list of TitleCategory entries under the data key; with no constructor, data stays null
 * until set.
 */
package app.model7;

import app.model6.BaseResponse;

import java.util.List;

public final class TitleListResponse extends BaseResponse {
    @json.JsonField("data")
    private List<TitleCategory> data;

    public List<TitleCategory> getData() {
        return this.data;
    }

    public void setData(List<TitleCategory> data) {
        this.data = data;
    }
}
