package app.model6;



import json.JsonField;

/**
 * Reply of payVipDeposit: the pay page url in data.
 */
public class VipPayResult extends BaseResponse {
    /**
     * The pay page url, kept as the raw string the reply carries under data.
     */
    @JsonField("data")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
