/*
 * Holds eleven values, each tied to its JSON key: nine strings, the int type and the boolean dv.
 * Every getter returns its field as stored, and every setter overwrites it with no check or copy,
 * so an instance holds only what its filler supplied.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class BankCard2 implements Serializable {
    @JsonField("bankAccount") private String bankAccount;
    @JsonField("bankAddress") private String bankAddress;
    @JsonField("bankIcon") private String bankIcon;
    @JsonField("bankName") private String bankName;
    @JsonField("createTime") private String createTime;
    /**
     * The getter for this primitive boolean is isDv rather than getDv, following the JavaBeans
     * convention, and it reads false until set.
     */
    @JsonField("dv") private boolean dv;
    @JsonField("id") private String id;
    @JsonField("memberId") private String memberId;
    @JsonField("realBankAddress") private String realBankAddress;
    @JsonField("realName") private String realName;
    /**
     * If it is never set, type reads 0, which can't be told apart from an explicit 0.
     */
    @JsonField("type") private int type;

    public String getBankAccount() {
        return this.bankAccount;
    }

    public String getBankAddress() {
        return this.bankAddress;
    }

    public String getBankIcon() {
        return this.bankIcon;
    }

    public String getBankName() {
        return this.bankName;
    }

    /**
     * createTime stays a raw string that nothing here parses, so date arithmetic needs parsing
     * first, and sorting by string comparison matches time order only when every value shares one
     * fixed-width format.
     */
    public String getCreateTime() {
        return this.createTime;
    }

    public String getId() {
        return this.id;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getRealBankAddress() {
        return this.realBankAddress;
    }

    public String getRealName() {
        return this.realName;
    }

    public int getType() {
        return this.type;
    }

    public boolean isDv() {
        return this.dv;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDv(boolean dv) {
        this.dv = dv;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setRealBankAddress(String realBankAddress) {
        this.realBankAddress = realBankAddress;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
