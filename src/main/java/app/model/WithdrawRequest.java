/*
 * Carries a withdrawal: type, bank account and holder name, the amount as an int, the withdrawal
 * password, an order id, bank name, address and code, and a remark. Unlike the other request
 * classes it does not implement Serializable. resetType is the only method that writes type, and
 * it sets it to 1.
 */
package app.model;

import json.JsonField;

public final class WithdrawRequest {
    // 提现类型
    @JsonField("type")
    private int type;

    @JsonField("bank_account")
    private String bankAccount;

    // 提现额度
    @JsonField("withdraw_money")
    private int withdrawMoney;

    // 提现密码
    @JsonField("withdrawal_pass")
    private String withdrawalPass;

    @JsonField("orderId")
    private String orderId;

    /**
     * User Bank account name;
     */
    @JsonField("bank_account_name")
    private String bankAccountName;

    @JsonField("bank_name")
    private String bankName;

    @JsonField("bank_address")
    private String bankAddress;

    @JsonField("bank_code")
    private String bankCode;

    /** Note sent with a USDT withdrawal. */
    @JsonField("remark")
    private String remark;

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setBankAccountName(String v) {
        bankAccountName = v;
    }

    public final void setBankName(String v) {
        bankName = v;
    }

    public final void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public final void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public final void resetType() {
        type = 1;
    }

    public final void setWithdrawalPass(String withdrawalPass) {
        this.withdrawalPass = withdrawalPass;
    }

    /**
     * Takes an int, so fractional amounts cannot be stored; casting a double truncates toward
     * zero, so 99.9 becomes 99.
     */
    public final void setWithdrawMoney(int withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }
}
