/*
 * Describes one member: user id, user name, nickname, two head-image strings, an inviter, a speak
 * flag, and int status and vip codes, each with a getter and setter. Every field has an explicit
 * default, so a newly built instance holds empty strings, false and zeros rather than nulls. Each
 * member is bound at construction to a BettingListResponse.
 */
package com.quanelin.myframe.bean.room;

import json.JsonField;

import app.model7.BettingListResponse;

public final class RoomMember {
    
    @JsonField("headImage")
    private String headImage = "";
  
    /**
     * This is a second image key alongside headImage. The two fields are stored and set
     * independently, and nothing here copies one into the other.
     */
    @JsonField("headImg")
    private String headImg = "";
 
    @JsonField("inviter")
    private String inviter = "";
   
    @JsonField("nickName")
    private String nickName = "";
   
    /**
     * Read through isSpeak() rather than a get-prefixed accessor, following the boolean naming
     * pattern.
     */
    @JsonField("speak")
    private boolean speak = false;
    
    @JsonField("status")
    private int status = 0;
   
    @JsonField("userId")
    private String userId = "";
    
    @JsonField("userName")
    private String userName = "";
    
    /**
     * Here vip is an int, whereas RoomContributor stores vip as a String.
     */
    @JsonField("vip")
    private int vip = 0;
    final BettingListResponse owner;

    public String getHeadImage() {
        return headImage;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getInviter() {
        return inviter;
    }

    public String getNickName() {
        return nickName;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getVip() {
        return vip;
    }

    public boolean isSpeak() {
        return speak;
    }

    public void setHeadImage(String value) {
        this.headImage = value;
    }

    public void setHeadImg(String value) {
        this.headImg = value;
    }

    public void setInviter(String value) {
        this.inviter = value;
    }

    public void setNickName(String value) {
        this.nickName = value;
    }

    public void setSpeak(boolean value) {
        this.speak = value;
    }

    public void setStatus(int value) {
        this.status = value;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public void setVip(int value) {
        this.vip = value;
    }

    public RoomMember(BettingListResponse ownerInstance) {
        owner = ownerInstance;
    }
}
