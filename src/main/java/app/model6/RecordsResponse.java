/*
 * Extends BaseResponse with a list of TitleItem under the "data" key.
 */
package app.model6;

import java.util.ArrayList;
import java.util.List;
import json.JsonField;

public final class RecordsResponse extends BaseResponse {

    /**
     * The list starts as an empty ArrayList, so getData returns a list rather than null until
     * setData replaces it. Calling setData(null) brings null back.
     */
    @JsonField("data")
    private List<TitleItem> data = new ArrayList<>();

    public List<TitleItem> getData() {
        return data;
    }

    public void setData(List<TitleItem> data) {
        this.data = data;
    }

}
