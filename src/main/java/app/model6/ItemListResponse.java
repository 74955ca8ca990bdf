/*
 * Extends BaseResponse with a data field holding a list of BankCard, passed through unchanged by
 * its getter and setter.
 */
package app.model6;

import java.util.List;

import json.JsonField;

public final class ItemListResponse extends BaseResponse {

    @JsonField("data")
    private List<BankCard> data;

    public List<BankCard> getData() {
        return this.data;
    }

    public void setData(List<BankCard> data) {
        this.data = data;
    }
}
