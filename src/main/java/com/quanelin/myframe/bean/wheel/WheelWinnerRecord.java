/*
 * Records one win: two Integer ids, a member id, a nickname, a draw type, a position, a Float
 * prize and an update time. Each record is bound at construction to a WheelPoolHolder. Every field
 * is boxed or a reference, so every getter returns null until its setter is called.
 */
package com.quanelin.myframe.bean.wheel;

import json.JsonField;

public final class WheelWinnerRecord {
    
    @JsonField("drawType")
    private String drawType;
    
    /**
     * Two Integer ids are kept, id and winId, and each is set on its own; nothing here links the
     * two.
     */
    @JsonField("id")
    private Integer id;
    @JsonField("memberId")
    private String memberId;
    @JsonField("nickName")
    private String nickName;
    @JsonField("position")
    private String position;
    @JsonField("prize")
    private Float prize;
    /**
     * Kept as a plain String, with no parsing or format check done here.
     */
    @JsonField("updateTime")
    private String updateTime;
    @JsonField("winId")
    private Integer winId;
    final WheelPoolHolder owner;

    public String getDrawType() {
        return drawType;
    }

    public Integer getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPosition() {
        return position;
    }

    public Float getPrize() {
        return prize;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getWinId() {
        return winId;
    }

    public void setDrawType(String value) {
        drawType = value;
    }

    public void setId(Integer value) {
        id = value;
    }

    public void setMemberId(String value) {
        memberId = value;
    }

    public void setNickName(String value) {
        nickName = value;
    }

    public void setPosition(String value) {
        position = value;
    }

    public void setPrize(Float value) {
        prize = value;
    }

    public void setUpdateTime(String value) {
        updateTime = value;
    }

    public void setWinId(Integer value) {
        winId = value;
    }

    public WheelWinnerRecord(WheelPoolHolder ownerInstance) {
        owner = ownerInstance;
    }
}
