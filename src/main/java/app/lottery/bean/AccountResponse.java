/*
 * BaseResponse subclass whose data is one AccountInfo, created empty so getData is non-null until
 * setData stores null.
 */
package app.lottery.bean;

import app.model6.BaseResponse;
import json.JsonField;

public final class AccountResponse extends BaseResponse {

    @JsonField(value = "data")
    private AccountInfo data = new AccountInfo();

    public AccountInfo getData() {
        return data;
    }

    public void setData(AccountInfo datainfo) {
        data = datainfo;
    }
}
