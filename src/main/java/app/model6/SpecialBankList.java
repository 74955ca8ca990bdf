/*
 * Holds a list of PayChannelInfo entries. The JSON key is "resultList", not the field name
 * specialBanks.
 */
package app.model6;

import java.util.List;

import json.JsonField;

public final class SpecialBankList {
    @JsonField("resultList")
    private List<PayChannelInfo> specialBanks;

    public List<PayChannelInfo> getSpecialBanks() {
        return specialBanks;
    }

    public void setSpecialBanks(List<PayChannelInfo> specialBanks) {
        this.specialBanks = specialBanks;
    }
}
