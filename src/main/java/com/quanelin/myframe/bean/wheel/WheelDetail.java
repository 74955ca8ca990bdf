/*
 * Gathers the state of one wheel: a flag saying whether a wheel exists, a description, user and
 * position strings, two Integer counters, and four lists. Among those lists are the WheelPoolItem
 * entries and the DrawTypeInfo orderings. The object is bound at construction to a WheelResponse,
 * and each WheelPoolItem is in turn bound to a WheelDetail.
 */
package com.quanelin.myframe.bean.wheel;

import java.util.ArrayList;
import java.util.List;

import json.JsonField;

import app.lottery.bean.DrawTypeInfo;
import app.lottery.bean.WheelResponse;

public final class WheelDetail {
    @JsonField("currentDrawTypeSort")
    private List<Object> currentDrawTypeSort = new ArrayList<>();
    @JsonField("currentUser")
    private String currentUser;
    @JsonField("desc")
    private String desc;
    /**
     * first and times are boxed Integers that stay null until set, so unboxing them needs a null
     * check.
     */
    @JsonField("first")
    private Integer first;
    @JsonField("haveWheel")
    private boolean haveWheel;
    @JsonField("position")
    private String position;
    @JsonField("positionDrawTypeSort")
    private List<DrawTypeInfo> positionDrawTypeSort = new ArrayList<>();
    @JsonField("times")
    private Integer times;
    @JsonField("wheelPoolHistoryRspList")
    private List<Object> wheelPoolHistoryRspList = new ArrayList<>();
    @JsonField("wheelPoolRspList")
    private List<WheelPoolItem> wheelPoolRspList = new ArrayList<>();
    final WheelResponse owner;

    /**
     * Returns the live list, so callers can add or remove entries in place.
     */
    public List<Object> getCurrentDrawTypeSort() {
        return currentDrawTypeSort;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getFirst() {
        return first;
    }

    public String getPosition() {
        return position;
    }

    public List<DrawTypeInfo> getPositionDrawTypeSort() {
        return positionDrawTypeSort;
    }

    public Integer getTimes() {
        return times;
    }

    public List<Object> getWheelPoolHistoryRspList() {
        return wheelPoolHistoryRspList;
    }

    public List<WheelPoolItem> getWheelPoolRspList() {
        return wheelPoolRspList;
    }

    public boolean isHaveWheel() {
        return haveWheel;
    }

    public void setCurrentDrawTypeSort(List<Object> value) {
        currentDrawTypeSort = value;
    }

    public void setCurrentUser(String value) {
        currentUser = value;
    }

    public void setDesc(String value) {
        desc = value;
    }

    public void setFirst(Integer value) {
        first = value;
    }

    public void setHaveWheel(boolean value) {
        haveWheel = value;
    }

    public void setPosition(String value) {
        position = value;
    }

    public void setPositionDrawTypeSort(List<DrawTypeInfo> value) {
        positionDrawTypeSort = value;
    }

    public void setTimes(Integer value) {
        times = value;
    }

    public void setWheelPoolHistoryRspList(List<Object> value) {
        wheelPoolHistoryRspList = value;
    }

    public void setWheelPoolRspList(List<WheelPoolItem> value) {
        wheelPoolRspList = value;
    }

    public WheelDetail(WheelResponse ownerInstance) {
        owner = ownerInstance;
    }
}
