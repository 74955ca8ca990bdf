/*
 * Holder for one bank card's six values under JsonField keys, with plain getters and setters and
 * no validation of any value.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class BankCard implements Serializable{

    @JsonField("bankCode")
    private String bankCode;
    
    @JsonField("bankIcon")
    private String bankIcon;
    
    @JsonField("bankName")
    private String bankName;
    
    /**
     * id and sort are ints; this class does no ordering by sort, it only stores the number.
     */
    @JsonField("id")
    private int id;
    
    @JsonField("sort")
    private int sort;
    
    /**
     * status is boolean, so its getter takes the isStatus form instead of getStatus.
     */
    @JsonField("status")
    private boolean status;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }


}
