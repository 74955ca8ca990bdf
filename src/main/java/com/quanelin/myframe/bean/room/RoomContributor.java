/*
 * Holds one record made of an anchor id, a member id, a double diamond total, display strings, a
 * sort value and an int type, with a getter and setter for each field. RoomMemberPage keeps a list
 * of these. Each record is bound at construction to a RoomInfoResponse.
 */
package com.quanelin.myframe.bean.room;

import json.JsonField;

import app.model7.RoomInfoResponse;

public final class RoomContributor {
    
    @JsonField("anchorId")
    private int anchorId;
   
    /**
     * Stored as a double, so fractional totals are kept and a whole value reads back as, for
     * example, 12.0.
     */
    @JsonField("dayDiamonds")
    private double dayDiamonds;
    
    /**
     * The String fields start as empty strings, so their getters return non-null until a setter is
     * handed null.
     */
    @JsonField("headImage")
    private String headImage = "";
    @JsonField("memberId")
    private String memberId = "";
    
    @JsonField("nickname")
    private String nickname = "";
   
    @JsonField("reptime")
    private String reptime = "";
   
    @JsonField("sort")
    private int sort;
    
    @JsonField("type")
    private int type;
   
    @JsonField("vip")
    private String vip = "";
    /**
     * Package-private and final: assigned only by the constructor, and no getter exposes it.
     */
    final RoomInfoResponse owner;

    public int getAnchorId() {
        return anchorId;
    }

    public double getDayDiamonds() {
        return dayDiamonds;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReptime() {
        return reptime;
    }

    public int getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    public String getVip() {
        return vip;
    }

    public void setAnchorId(int value) {
        anchorId = value;
    }

    public void setDayDiamonds(double value) {
        dayDiamonds = value;
    }

    public void setHeadImage(String value) {
        headImage = value;
    }

    public void setMemberId(String value) {
        memberId = value;
    }

    public void setNickname(String value) {
        nickname = value;
    }

    public void setReptime(String value) {
        reptime = value;
    }

    public void setSort(int value) {
        sort = value;
    }

    public void setType(int value) {
        type = value;
    }

    public void setVip(String value) {
        vip = value;
    }

    public RoomContributor(RoomInfoResponse ownerInstance) {
        owner = ownerInstance;
    }
}
