package response;

import java.io.Serializable;
import java.util.List;

import app.model6.BaseResponse;
import model.lottery.LotteryResult;
import json.JsonField;

/**
 * Reply listing the draw records of a lottery, one page in data.
 */
public class IssueRecordResponse extends BaseResponse {
    /**
     * The outer "data" object, not the list itself.
     */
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
        /**
         * The records sit one level down: the reply's "data" object holds its own "data" list.
         */
        @JsonField("data")
        private List<LotteryResult> data;

        public List<LotteryResult> getData() {
            return data;
        }

        public void setData(List<LotteryResult> data) {
            this.data = data;
        }
    }
}
