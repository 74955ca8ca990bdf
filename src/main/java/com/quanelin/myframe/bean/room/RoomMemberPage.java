/*
 * Holds one page of RoomContributor entries with a count, a current page and a next-page flag,
 * bound to a RoomInfoResponse. The constructor starts data as an empty ArrayList, so getData()
 * stays non-null unless setData(null) is called.
 */
package com.quanelin.myframe.bean.room;

import java.util.ArrayList;
import java.util.List;

import json.JsonField;

import app.model7.RoomInfoResponse;

public final class RoomMemberPage {
    public RoomMemberPage(RoomInfoResponse ownerInstance) {
        owner = ownerInstance;
        data = new ArrayList<>();
    }
    @JsonField("count")
    private int count;
    @JsonField("cur_page")
    private int cur_page;
    /**
     * Package-private, so same-package code can replace the list directly; setData stores the
     * given list itself.
     */
    @JsonField("data")
    List<RoomContributor> data;
    @JsonField("has_next")
    private boolean has_next;
    final RoomInfoResponse owner;

    public int getCount() {
        return count;
    }

    public int getCur_page() {
        return cur_page;
    }

    public List<RoomContributor> getData() {
        return data;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public void setCount(int value) {
        count = value;
    }

    public void setCur_page(int value) {
        cur_page = value;
    }

    public void setData(List<RoomContributor> value) {
        data = value;
    }

    public void setHas_next(boolean value) {
        has_next = value;
    }
}
