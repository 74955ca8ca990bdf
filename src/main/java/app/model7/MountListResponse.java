/*
 * Wraps a MountItem list, taken from the data key, on top of BaseResponse.
 */
package app.model7;

import app.model6.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public final class MountListResponse extends BaseResponse {
    @json.JsonField("data")
    private List<MountItem> data;

    /**
     * data starts as an empty list, so getData returns non-null unless setData is later given
     * null.
     */
    public MountListResponse() {
        this.data = new ArrayList();
    }

    public List<MountItem> getData() {
        return this.data;
    }

    public void setData(List<MountItem> data) {
        this.data = data;
    }
}
