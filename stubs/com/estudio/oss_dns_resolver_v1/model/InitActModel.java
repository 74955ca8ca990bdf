/*
 * Small stand-in for the line resolver library (com.estudio.oss_dns_resolver_v1), written from the
 * app's callers: it picks a working server line from the configured default URL and address list.
 */
package com.estudio.oss_dns_resolver_v1.model;

/**
 * The init data of the chosen line, parsed with Gson from the server's init response
 * ({"code": 0, "msg": "...", "data": {...}}).
 */
public class InitActModel {
    private int code;
    private String msg;
    private InitActInfo data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public InitActInfo getData() {
        return data;
    }

    public void setData(InitActInfo data) {
        this.data = data;
    }

    /** The "data" object: version and update info, service URLs and the live-room settings. */
    public static class InitActInfo {
        private boolean has_new;
        private String latest_version;
        private String latest_fore;
        private String update_text;
        private String down_url;
        private String web_url;
        private String customer_url;
        private String customer_url2;
        private LiveConfig live_config = new LiveConfig();

        public boolean isHas_new() {
            return has_new;
        }

        public void setHas_new(boolean has_new) {
            this.has_new = has_new;
        }

        public String getLatest_version() {
            return latest_version;
        }

        public void setLatest_version(String latest_version) {
            this.latest_version = latest_version;
        }

        /** "1": the latest version must be installed, "0": it may be skipped. */
        public String getLatest_fore() {
            return latest_fore;
        }

        public void setLatest_fore(String latest_fore) {
            this.latest_fore = latest_fore;
        }

        public String getUpdate_text() {
            return update_text;
        }

        public void setUpdate_text(String update_text) {
            this.update_text = update_text;
        }

        public String getDown_url() {
            return down_url;
        }

        public void setDown_url(String down_url) {
            this.down_url = down_url;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public String getCustomer_url() {
            return customer_url;
        }

        public void setCustomer_url(String customer_url) {
            this.customer_url = customer_url;
        }

        /** The second customer-service page. */
        public String getCustomer_url2() {
            return customer_url2;
        }

        public void setCustomer_url2(String customer_url2) {
            this.customer_url2 = customer_url2;
        }

        public LiveConfig getLive_config() {
            return live_config;
        }

        public void setLive_config(LiveConfig live_config) {
            this.live_config = live_config;
        }
    }

    /** The "live_config" object: IM group ids, bullet-comment fee and names, Mark Six colours. */
    public static class LiveConfig {
        private String on_line_group_id;
        private String wheel_pool_group_id;
        private double danmu_fee;
        private String diamond_name;
        private int jr_user_level;
        private LiuHeCaiModel heCai6 = new LiuHeCaiModel();
        /** Seconds a paid live room can be watched before paying. */
        private int livePayPreview;

        public String getOn_line_group_id() {
            return on_line_group_id;
        }

        public void setOn_line_group_id(String on_line_group_id) {
            this.on_line_group_id = on_line_group_id;
        }

        public String getWheel_pool_group_id() {
            return wheel_pool_group_id;
        }

        public void setWheel_pool_group_id(String wheel_pool_group_id) {
            this.wheel_pool_group_id = wheel_pool_group_id;
        }

        public double getDanmu_fee() {
            return danmu_fee;
        }

        public void setDanmu_fee(double danmu_fee) {
            this.danmu_fee = danmu_fee;
        }

        public String getDiamond_name() {
            return diamond_name;
        }

        public void setDiamond_name(String diamond_name) {
            this.diamond_name = diamond_name;
        }

        /** Users at or below this level are shown as junior in the room chat. */
        public int getJr_user_level() {
            return jr_user_level;
        }

        public void setJr_user_level(int jr_user_level) {
            this.jr_user_level = jr_user_level;
        }

        public LiuHeCaiModel getHeCai6() {
            return heCai6;
        }

        public void setHeCai6(LiuHeCaiModel heCai6) {
            this.heCai6 = heCai6;
        }

        public int getLivePayPreview() {
            return livePayPreview;
        }

        public void setLivePayPreview(int livePayPreview) {
            this.livePayPreview = livePayPreview;
        }
    }
}
