/*
 * Mutable holder for one member's display details (image, nick name, position text), win data
 * (prize, winId, status, updateTime) and two ordering lists, with each field tagged with its
 * @JsonField key. Boxed scalar fields read as null until set. isSelected and showLive start false
 * and both lists start empty, so callers can use them before any setter runs. Setters store
 * exactly what they are given, including null and lists the caller still holds.
 */
package app.lottery.bean;

import java.util.ArrayList;
import java.util.List;

import bean.DrawType;
import json.JsonField;

public final class MemberInfo {

        @JsonField(value = "headImage")
        private String headImage;
    
        @JsonField(value = "id")
        private Integer id;
    
        @JsonField(value = "memberId")
        private String memberId;
    
        @JsonField(value = "nickName")
        private String nickName;
    
        @JsonField(value = "position")
        private String position;
    
        @JsonField(value = "prize")
        private Float prize;
    
        @JsonField(value = "status")
        private Integer status;
    
        @JsonField(value = "updateTime")
        private String updateTime;
    
        @JsonField(value = "winId")
        private Integer winId;
    
        @JsonField(value = "isSelected")
        private Boolean isSelected = false;

        @JsonField(value = "showLive")
        private Boolean showLive = false;
        
        /**
         * Holds bean.DrawType entries. getDrawTypeSort returns this same list, so additions made
         * through the getter change this member.
         */
        @JsonField(value = "drawTypeSort")
        private List<DrawType> drawTypeSort = new ArrayList<>();
        
        /**
         * Per-position entries stored as DrawPosition, whose drawType is an Integer. This differs
         * from the String drawType in the DrawTypeInfo entries that AccountInfo keeps under the
         * same key.
         */
        @JsonField(value = "positionDrawTypeSort")
        private List<DrawPosition> positionDrawTypeSort = new ArrayList<>();
    
        public List<DrawType> getDrawTypeSort() {
            return drawTypeSort;
        }
    
        public String getHeadImage() {
            return headImage;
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
    
        public List<DrawPosition> getPositionDrawTypeSort() {
            return positionDrawTypeSort;
        }
    
        public Float getPrize() {
            return prize;
        }
    
        /**
         * Returns the boxed flag itself, which is null after setSelected(null), so unboxing it in
         * a condition would then throw NullPointerException.
         */
        public Boolean getSelected() {
            return isSelected;
        }
    
        public Boolean getShowLive() {
            return showLive;
        }
    
        public Integer getStatus() {
            return status;
        }
    
        public String getUpdateTime() {
            return updateTime;
        }
    
        public Integer getWinId() {
            return winId;
        }
    
        public void setDrawTypeSort(List<DrawType> drawTypeSort) {
            this.drawTypeSort = drawTypeSort;
        }
    
        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }
    
        public void setId(Integer id) {
            this.id = id;
        }
    
        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }
    
        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    
        public void setPosition(String position) {
            this.position = position;
        }
    
        /**
         * Replaces the list reference itself, so a null argument makes getPositionDrawTypeSort
         * return null rather than an empty list.
         */
        public void setPositionDrawTypeSort(List<DrawPosition> positionDrawTypeSort) {
            this.positionDrawTypeSort = positionDrawTypeSort;
        }
    
        public void setPrize(Float prize) {
            this.prize = prize;
        }
    
        public void setSelected(Boolean selected) {
            isSelected = selected;
        }
    
        public void setShowLive(Boolean showLive) {
            this.showLive = showLive;
        }
    
        public void setStatus(Integer status) {
            this.status = status;
        }
    
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    
        public void setWinId(Integer winId) {
            this.winId = winId;
        }
    }
