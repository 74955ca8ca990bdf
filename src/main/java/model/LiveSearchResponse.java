package model;

import java.io.Serializable;
import java.util.List;

import app.model6.BaseResponse;
import json.JsonField;

/**
 * Reply of the live-room search: one page of rooms.
 */
public class LiveSearchResponse extends BaseResponse {
    @JsonField("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** The reply's "data" object. */
    public static class Data implements Serializable {
        @JsonField("data")
        private List<Object> data;

        public List<Object> getData() {
            return data;
        }

        public void setData(List<Object> data) {
            this.data = data;
        }
    }
}
