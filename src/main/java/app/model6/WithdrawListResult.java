/*
 * Holds a description string, a list of WithdrawItem and one WithdrawInfo2, each under its JSON
 * key.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;
import json.JsonField;

public final class WithdrawListResult implements Serializable {
    @JsonField("desc") private String desc;
    /**
     * The list is stored and returned by reference with no copy, so changes a caller makes to it
     * show here, and it is null, not empty, until set.
     */
    @JsonField("resultList") private List<WithdrawItem> resultList;
    @JsonField("rspWithdrawInfo") private WithdrawInfo2 rspWithdrawInfo;

    public String getDesc() {
        return this.desc;
    }

    public List<WithdrawItem> getResultList() {
        return this.resultList;
    }

    public WithdrawInfo2 getRspWithdrawInfo() {
        return this.rspWithdrawInfo;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setResultList(List<WithdrawItem> list) {
        this.resultList = list;
    }

    public void setRspWithdrawInfo(WithdrawInfo2 withdrawInfo2) {
        this.rspWithdrawInfo = withdrawInfo2;
    }
}
