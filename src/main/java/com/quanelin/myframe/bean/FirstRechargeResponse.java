package com.quanelin.myframe.bean;

import app.model6.BaseResponse;

/**
 * Answer of the room's first-recharge offer: the reward's name, how many days it lasts and its icon,
 * shown by roomfragment.FirstRechargeFragment.
 */
public class FirstRechargeResponse extends BaseResponse {
    private FirstRechargeInfo data;

    public FirstRechargeInfo getData() {
        return data;
    }

    public void setData(FirstRechargeInfo data) {
        this.data = data;
    }

    /** The first-recharge reward. */
    public static class FirstRechargeInfo {
        private String name;
        private int day;
        private String iconUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }
}
