package app.model6;



import json.JsonField;

/**
 * Reply of isBoxOpen: whether the safe box has a password set.
 */
public class DetailResponse3 extends BaseResponse {
    /**
     * A boolean, so it reads false until set.
     */
    @JsonField("data")
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
