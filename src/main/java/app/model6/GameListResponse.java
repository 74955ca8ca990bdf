/*
 * Extends BaseResponse with a list of AgentInfo items under "data". The list stays null until it
 * is set.
 */
package app.model6;

import java.util.List;
import json.JsonField;

public final class GameListResponse extends BaseResponse {

    @JsonField("data")
    private List<AgentInfo> data;

    public List<AgentInfo> getData() {
        return data;
    }

    public void setData(List<AgentInfo> data) {
        this.data = data;
    }

}
