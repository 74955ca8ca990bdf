package response;

import java.io.Serializable;
import java.util.List;

import app.model6.BaseResponse;
import json.JsonField;

/**
 * Reply listing the draw records of a lottery, one page in data.
 */
public class IssueRecordResponse extends BaseResponse {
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
