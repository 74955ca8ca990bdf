/*
 * BaseResponse subclass whose data field carries one WithdrawInfo, stored and returned as the same
 * reference.
 */
package app.model6;

import json.JsonField;

public final class AccountResponse extends BaseResponse{

    @JsonField("data")
    private WithdrawInfo data;
    
    public WithdrawInfo getData() {
        return data;
    }

    public void setData(WithdrawInfo data) {
        this.data = data;
    }


}
