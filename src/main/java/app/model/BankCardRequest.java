/*
 * Holds the details of a bank card: the holder's real name, bank id and code, account number,
 * branch address, bank name and an int type. Each field has a setter. The two int fields start at
 * 0 and the strings at null until they are set.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class BankCardRequest implements Serializable {

    @JsonField("real_name")
    private String realName;

    @JsonField("bank_id")
    private int bankId;

    @JsonField("bank_code")
    private String bankCode;

    @JsonField("bank_account")
    private String bankAccount;

    @JsonField("bank_address")
    private String bankAddress;

    @JsonField("type")
    private int type;

    @JsonField("bank_name")
    private String bankName;

    public final void setBankAddress(String v) {
        bankAddress = v;
    }

    public final void setBankName(String v) {
        bankName = v;
    }

    public final void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public final void setBankId(int v) {
        bankId = v;
    }

    public final void setRealName(String v) {
        realName = v;
    }

    public final void setBankAccount(String v) {
        bankAccount = v;
    }

    public final void setType(int v) {
        type = v;
    }
}
