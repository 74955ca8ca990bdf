/*
 * Bean for one page of commission records read from JSON: the total count, the current page
 * number, the record list and whether a next page exists. It keeps the BeanResponse passed to its
 * constructor.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

import app.model6.BeanResponse;

import json.JsonField;

/**
 * 佣金返佣记录
 */
public final class PageData implements Serializable {
    public PageData(BeanResponse response) {
        super();
        outer = response;
    }

    /**
     * Set only by the constructor and not a JsonField, so it is not filled from JSON.
     */
    final BeanResponse outer;

    //总数
    @JsonField("count")
    private int count;
    public int getCount() {
        return count;
    }
    public void setCount(int count) {this.count = count;}

    //页码
    @JsonField("cur_page")
    private int cur_page;
    public int getCur_page() {
        return cur_page;
    }
    public void setCur_page(int cur_page) {this.cur_page = cur_page;}

    //数据
    @JsonField("data")
    private List<CommissionRecord> data;
    public List<CommissionRecord> getData() {return data;}
    public void setData(List<CommissionRecord> data) {this.data = data;}

    //是否还有下页
    @JsonField("has_next")
    private boolean has_next;
    public boolean isHas_next() {return has_next;}
    public void setHas_next(boolean has_next) {this.has_next = has_next;}
}
