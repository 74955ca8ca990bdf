/*
 * Carries one page of LotteryResult entries along with a total count, a current page number and a
 * next-page flag, each tagged with a @JsonField key. The instance is bound at construction to an
 * IssueRecordResponse and cannot be created without passing one.
 */
package com.quanelin.myframe.bean.liuhecai.response.response;

import java.io.Serializable;
import java.util.List;

import response.IssueRecordResponse;

import json.JsonField;

import model.lottery.LotteryResult;

public final class PagedRecordResponse implements Serializable {
    
    @JsonField("count")
    private int count;
    
    @JsonField("curPage")
    private int curPage;
    
    /**
     * Null until setData is called, because no empty list is created here; setData stores the
     * caller's list itself.
     */
    @JsonField("data")
    private List<LotteryResult> data;
    
    /**
     * This is a boxed Boolean, so unlike the int fields it stays null until set, and unboxing
     * getHasNext() without a check throws NullPointerException.
     */
    @JsonField("hasNext")
    private Boolean hasNext;
    final IssueRecordResponse owner;

    public PagedRecordResponse(IssueRecordResponse ownerInstance) {
        this.owner = ownerInstance;
    }

    public int getCount() {
        return this.count;
    }

    public int getCurPage() {
        return this.curPage;
    }

    public List<LotteryResult> getData() {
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

    public void setData(List<LotteryResult> value) {
        this.data = value;
    }

    public void setHasNext(Boolean value) {
        this.hasNext = value;
    }
}
