/*
 * Serializable bean for one commission entry, holding a code, an amount, a creation time and a
 * level, each read from the JSON key named in JsonField.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;

import json.JsonField;

/**
 * 佣金返佣记录
 */
public final class CommissionRecord implements Serializable {
    /**
     * @param page 内部类，必须传外部类
     */
    public CommissionRecord(PageData page) {
        super();
        outer = page;// 内部类必须依赖外部类
    }

    /**
     * Set only by the constructor and not a JsonField, so it is not one of the mapped keys; since
     * PageData is Serializable, serializing a record also serializes the page it points to.
     */
    final PageData outer;

    @JsonField("code")
    private String code;

    /**
     * Stored as a double, so amounts keep whatever binary rounding double gives them.
     */
    @JsonField("commission")
    private double commission;

    @JsonField("create_time")
    private String create_time;

    @JsonField("level")
    private int level;

    public String getCode() {
        return code;
    }

    public double getCommission() {
        return commission;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getLevel() {
        return level;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
