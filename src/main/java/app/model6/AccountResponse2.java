/*
 * Extends BaseResponse with one MemberStats payload tied to the JSON key data; getData returns it,
 * or null until it is set.
 */
package app.model6;

import json.JsonField;

public final class AccountResponse2 extends BaseResponse {
    @JsonField("data") private MemberStats data;

    public MemberStats getData() {
        return this.data;
    }

    public void setData(MemberStats memberStats) {
        this.data = memberStats;
    }
}
