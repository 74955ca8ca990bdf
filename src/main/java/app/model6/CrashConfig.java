package app.model6;



import json.JsonField;

/**
 * Reply of the lottery-issue call: the current issue with its methods.
 */
public class CrashConfig extends BaseResponse {
    @JsonField("data")
    private IssueDetail data;

    public IssueDetail getData() {
        return data;
    }

    public void setData(IssueDetail data) {
        this.data = data;
    }
}
