package app.model6;



import json.JsonField;

/**
 * Reply of getBindCardHint: the hint text shown when binding a card.
 */
public class BankNameResponse extends BaseResponse {
    /**
     * The hint text is the whole payload; code and msg come from BaseResponse.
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
