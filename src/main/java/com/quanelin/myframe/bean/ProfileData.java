package com.quanelin.myframe.bean;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;

import app.model6.ProfileResponse;

/**
 * Data of the init / update answer (ProfileResponse): the start-up configuration of InitData plus the
 * version fields and live configuration that the answer carries on into InitActModel.
 */
public class ProfileData extends InitData {
    /** The answer this data belongs to; not serialized. */
    private transient ProfileResponse response;

    /**
     * Version fields of the update answer.
     */
    private boolean has_new;
    private String latest_version;
    private String latest_fore;
    private String update_text;
    private String down_url;
    private String web_url;
    private String customer_url;
    private String customer_url2;
    /**
     * Live configuration that the answer carries on into InitActModel.
     */
    private InitActModel.LiveConfig live_config;

    public ProfileData() {
    }

    /**
     * Links the data back to its answer. The no-argument constructor leaves response null, and as
     * a transient field it is never filled from serialized data.
     */
    public ProfileData(ProfileResponse response) {
        this.response = response;
    }

    /**
     * Null unless the data was made with the ProfileResponse constructor.
     */
    public ProfileResponse getResponse() {
        return response;
    }

    public boolean isHas_new() {
        return has_new;
    }

    public String getLatest_version() {
        return latest_version;
    }

    public String getLatest_fore() {
        return latest_fore;
    }

    public String getUpdate_text() {
        return update_text;
    }

    public String getDown_url() {
        return down_url;
    }

    public String getWeb_url() {
        return web_url;
    }

    public String getCustomer_url() {
        return customer_url;
    }

    public String getCustomer_url2() {
        return customer_url2;
    }

    public InitActModel.LiveConfig getLive_config() {
        return live_config;
    }
}
