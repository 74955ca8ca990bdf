package app.lottery.bean;

import java.util.List;

import app.model6.BaseResponse;

/** Response of the wheel rule request (getWheelRule): the rule lines shown in the rule popup. */
public class RuleResponse extends BaseResponse {
    /**
     * Null when the response has no data.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
