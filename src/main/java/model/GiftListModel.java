package model;

import java.util.List;

import app.model6.BaseResponse;
import json.JsonField;

/**
 * Reply listing the gifts offered in the room panel.
 */
public class GiftListModel extends BaseResponse {
    /**
     * The entries are untyped here, so each reader has to cast them.
     */
    @JsonField("data")
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}
