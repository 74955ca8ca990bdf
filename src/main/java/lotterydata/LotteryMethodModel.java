package lotterydata;

import java.io.Serializable;
import java.util.List;

import model.lottery.DataResponse;
import app.model6.BaseResponse;
import json.JsonField;

/**
 * Reply of a lottery's play methods: the methods with their options.
 */
public class LotteryMethodModel extends BaseResponse {
    /**
     * The key names must match the reply's JSON keys exactly, including the lower-case issuevo.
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
        @JsonField("methodDataModels")
        private List<DataResponse> methodDataModels;

        public List<DataResponse> getMethodDataModels() {
            return methodDataModels;
        }

        public void setMethodDataModels(List<DataResponse> methodDataModels) {
            this.methodDataModels = methodDataModels;
        }

        /** The current issue: its number and the seconds left to bet. */
        @JsonField("issuevo")
        private model.lottery.LotteryResult issuevo;

        public model.lottery.LotteryResult getIssuevo() {
            return issuevo;
        }

        public void setIssuevo(model.lottery.LotteryResult issuevo) {
            this.issuevo = issuevo;
        }
    }
}
