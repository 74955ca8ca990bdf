/*
 * Carries one page of BetRecord2 entries with a total count, a current page and a next-page flag,
 * in the same shape as PagedRecordResponse. It is bound at construction to a
 * BettingRecordResponse.
 */
package com.quanelin.myframe.bean.liuhecai.response.response;

import java.io.Serializable;
import java.util.List;

import app.lottery.result.BettingRecordResponse;

import json.JsonField;

import model.lottery.BetRecord2;

public final class PagedResponse implements Serializable {
    @JsonField("count")
    private int count;
    @JsonField("curPage")
    private int curPage;
    /**
     * Null until setData is called, because no empty list is created here.
     */
    @JsonField("data")
    private List<BetRecord2> data;
    /**
     * Boxed, so null until set; unboxing getHasNext() without a null check throws
     * NullPointerException.
     */
    @JsonField("hasNext")
    private Boolean hasNext;
    final BettingRecordResponse owner;

    public PagedResponse(BettingRecordResponse ownerInstance) {
        this.owner = ownerInstance;
    }

    public int getCount() {
        return this.count;
    }

    public int getCurPage() {
        return this.curPage;
    }

    public List<BetRecord2> getData() {
        return this.data;
    }

    public Boolean getHasNext() {
        return this.hasNext;
    }

    public void setCount(int value) {
        this.count = value;
    }

    public void setCurPage(int value) {
        this.curPage = value;
    }

    public void setData(List<BetRecord2> value) {
        this.data = value;
    }

    public void setHasNext(Boolean value) {
        this.hasNext = value;
    }
}
