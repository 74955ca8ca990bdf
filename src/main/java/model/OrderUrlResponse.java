package model;



import app.model6.BaseResponse;
import json.JsonField;

/**
 * Reply of the order-url call: the url to open in data.
 */
public class OrderUrlResponse extends BaseResponse {
    /**
     * The data key holds the url directly, as a string.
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
