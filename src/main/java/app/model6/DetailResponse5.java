/*
 * Response wrapper that adds a GameStatistics payload, read from the JSON "data" key, to the
 * BaseResponse fields.
 */
package app.model6;

import json.JsonField;

public final class DetailResponse5 extends BaseResponse {

    @JsonField("data")
    private GameStatistics data;

    public GameStatistics getData() {
        return data;
    }

    public void setData(GameStatistics data) {
        this.data = data;
    }
}
