/*
 * Extends BaseResponse with a data field holding a list of GameType entries, which is null until
 * set.
 */
package app.model6;

import java.util.List;

import json.JsonField;

public final class ItemsResponse2 extends BaseResponse {
    @JsonField("data")
    private List<GameType> data;

    public List<GameType> getData() { return data; }
    public void setData(List<GameType> data) { this.data = data; }
}
