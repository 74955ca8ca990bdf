/*
 * Extends BaseResponse with a single AccountBalance payload under the JSON key data; getData
 * returns null until it is set.
 */
package app.model6;

import json.JsonField;

public final class ItemResponse3 extends BaseResponse {
    @JsonField("data") private AccountBalance data;

    public AccountBalance getData() {
        return this.data;
    }

    public void setData(AccountBalance accountBalance) {
        this.data = accountBalance;
    }
}
