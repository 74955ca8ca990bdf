/*
 * Gathers withdrawal data in one Serializable bean: two int bank ids, two display settings held as
 * Strings, a list of BankCard3, a WalletBalance and a map from String to Integer, each under its
 * own @JsonField key. Accessors only read and write fields.
 */
package app.model6;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import json.JsonField;

public final class WithdrawInfo implements Serializable {

    @JsonField("gopayBankId")
    private int gopayBankId;
    /**
     * isDisplayGopay and isDisplayOkpay are Strings, not booleans, so a caller compares their text
     * rather than testing them directly, and both can be null.
     */
    @JsonField("isDisplayGopay")
    private String isDisplayGopay;
    @JsonField("isDisplayOkpay")
    private String isDisplayOkpay;
    @JsonField("okpayBankId")
    private int okpayBankId;
    @JsonField("resultList")
    private List<BankCard3> resultList;
    @JsonField("rspWithdrawInfo")
    private WalletBalance rspWithdrawInfo;
    /**
     * specialBankInfoMap is declared as HashMap rather than Map, so any setter argument must be a
     * HashMap; looking up a missing key returns null, which throws a NullPointerException if
     * unboxed into an int.
     */
    @JsonField("specialBankInfoMap")
    private HashMap<String, Integer> specialBankInfoMap;

    public int getGopayBankId() {
        return this.gopayBankId;
    }

    public String getIsDisplayGopay() {
        return this.isDisplayGopay;
    }

    public String getIsDisplayOkpay() {
        return this.isDisplayOkpay;
    }

    public int getOkpayBankId() {
        return this.okpayBankId;
    }

    public List<BankCard3> getResultList() {
        return this.resultList;
    }

    public WalletBalance getRspWithdrawInfo() {
        return this.rspWithdrawInfo;
    }

    public HashMap<String, Integer> getSpecialBankInfoMap() {
        return this.specialBankInfoMap;
    }

    public void setGopayBankId(int gopayBankId) {
        this.gopayBankId = gopayBankId;
    }

    public void setIsDisplayGopay(String isDisplayGopay) {
        this.isDisplayGopay = isDisplayGopay;
    }

    public void setIsDisplayOkpay(String isDisplayOkpay) {
        this.isDisplayOkpay = isDisplayOkpay;
    }

    public void setOkpayBankId(int okpayBankId) {
        this.okpayBankId = okpayBankId;
    }

    public void setResultList(List<BankCard3> resultList) {
        this.resultList = resultList;
    }

    public void setRspWithdrawInfo(WalletBalance rspWithdrawInfo) {
        this.rspWithdrawInfo = rspWithdrawInfo;
    }

    public void setSpecialBankInfoMap(HashMap<String, Integer> specialBankInfoMap) {
        this.specialBankInfoMap = specialBankInfoMap;
    }
}
