package com.quanelin.myframe.bean;

import app.model6.BaseResponse;
import json.JsonField;

/**
 * Response of getHostCarte: the host's contact card (e.g. the WeChat account) shown in the room's
 * host-card dialog.
 */
public final class HostCarteResponse extends BaseResponse {
    /**
     * data is the card text itself, read from the answer's "data" key.
     */
    @JsonField("data")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /** Code 0 is the server's success code. */
    public boolean isSuccess() {
        // Any nonzero code counts as failure, whatever data holds.
        return getCode() == 0;
    }
}
