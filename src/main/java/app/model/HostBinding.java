/*
 * Serializable pair of a string user id and an int host id, bound to JSON keys "buserId" and
 * "host_id".
 */
package app.model;

import java.io.Serializable;

import json.JsonField;

public final class HostBinding implements Serializable {
    @JsonField(value = "buserId")
    private String buserId;
    @JsonField(value = "host_id")
    private int hostId;

    public final void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public final void setBuserId(String buserId) {
        this.buserId = buserId;
    }
}
