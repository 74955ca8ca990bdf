/*
 * Holds one record of bank account, limit and display fields as plain mutable state, with a getter
 * and setter per field and a @JsonField key spelled like each field. Ten fields are typed Object,
 * so any value type can be stored there and callers must check the runtime type before using one.
 * Nothing validates, parses or cross-checks the values; the limits are strings and the discount
 * exists as both a double and a string.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class BankCardInfo implements Serializable {
        /**
         * Typed Object alongside the String bank_account_name, so the two name fields can hold
         * different kinds of value and are never reconciled here.
         */
        @JsonField(value = "account_name")
    private Object account_name;
        @JsonField(value = "bank_account")
    private String bank_account;
        @JsonField(value = "bank_account_name")
    private String bank_account_name;
        @JsonField(value = "bank_address")
    private String bank_address;
        /**
         * The charge limit and the two recharge limits are Strings, not numbers; comparing any of
         * them against an amount needs parsing first, and min is not checked to be at most max.
         */
        @JsonField(value = "bank_charge_limit")
    private String bank_charge_limit;
        @JsonField(value = "bank_name")
    private String bank_name;
        @JsonField(value = "code")
    private Object code;
        @JsonField(value = "create_by")
    private Object create_by;
        @JsonField(value = "create_time")
    private Object create_time;
        /**
         * Independent of discount_bill: setting either one leaves the other untouched, so a caller
         * that needs them to agree must set both.
         */
        @JsonField(value = "discountBillStr")
    private String discountBillStr;
        /**
         * A double that defaults to 0.0 when never set, which cannot be told apart from a stored
         * zero.
         */
        @JsonField(value = "discount_bill")
    private double discount_bill;
        @JsonField(value = "icon")
    private String icon;
        @JsonField(value = "id")
    private String id;
        @JsonField(value = "indexs")
    private Object indexs;
        @JsonField(value = "name")
    private Object name;
        @JsonField(value = "recharge_limit_max")
    private String recharge_limit_max;
        @JsonField(value = "recharge_limit_min")
    private String recharge_limit_min;
        @JsonField(value = "remark")
    private String remark;
        /**
         * Like the other Object fields, status may hold a Boolean, Number, String or null
         * depending on what was stored; an instanceof check is needed before casting.
         */
        @JsonField(value = "status")
    private Object status;
        @JsonField(value = "text2")
    private String text2;
        @JsonField(value = "update_by")
    private Object update_by;
        @JsonField(value = "update_time")
    private Object update_time;
        @JsonField(value = "url")
    private Object url;

    public Object getAccount_name() {
        return this.account_name;
    }

    public String getBank_account() {
        return this.bank_account;
    }

    public String getBank_account_name() {
        return this.bank_account_name;
    }

    public String getBank_address() {
        return this.bank_address;
    }

    public String getBank_charge_limit() {
        return this.bank_charge_limit;
    }

    public String getBank_name() {
        return this.bank_name;
    }

    public Object getCode() {
        return this.code;
    }

    public Object getCreate_by() {
        return this.create_by;
    }

    public Object getCreate_time() {
        return this.create_time;
    }

    public String getDiscountBillStr() {
        return this.discountBillStr;
    }

    public double getDiscount_bill() {
        return this.discount_bill;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getId() {
        return this.id;
    }

    public Object getIndexs() {
        return this.indexs;
    }

    public Object getName() {
        return this.name;
    }

    public String getRecharge_limit_max() {
        return this.recharge_limit_max;
    }

    public String getRecharge_limit_min() {
        return this.recharge_limit_min;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Returns the raw Object; casting it straight to a specific type throws ClassCastException
     * when the stored value is of another type.
     */
    public Object getStatus() {
        return this.status;
    }

    public String getText2() {
        return this.text2;
    }

    public Object getUpdate_by() {
        return this.update_by;
    }

    public Object getUpdate_time() {
        return this.update_time;
    }

    public Object getUrl() {
        return this.url;
    }

    public void setAccount_name(Object account_name) {
        this.account_name = account_name;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public void setBank_charge_limit(String bank_charge_limit) {
        this.bank_charge_limit = bank_charge_limit;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public void setCreate_by(Object create_by) {
        this.create_by = create_by;
    }

    public void setCreate_time(Object create_time) {
        this.create_time = create_time;
    }

    public void setDiscountBillStr(String discountBillStr) {
        this.discountBillStr = discountBillStr;
    }

    public void setDiscount_bill(double discount_bill) {
        this.discount_bill = discount_bill;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndexs(Object indexs) {
        this.indexs = indexs;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setRecharge_limit_max(String recharge_limit_max) {
        this.recharge_limit_max = recharge_limit_max;
    }

    public void setRecharge_limit_min(String recharge_limit_min) {
        this.recharge_limit_min = recharge_limit_min;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Accepts any value, including null, with no type restriction.
     */
    public void setStatus(Object status) {
        this.status = status;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setUpdate_by(Object update_by) {
        this.update_by = update_by;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public void setUrl(Object url) {
        this.url = url;
    }
}
