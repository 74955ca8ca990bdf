/*
 * Adds a boolean data to the BaseResponse envelope. It starts false, so read it together with
 * isSuccess.
 */
package app.model6;



import json.JsonField;

/**
 * Whether a withdrawal password is set.
 */
public class PasswordStatusResponse extends BaseResponse {
    @JsonField("data")
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
