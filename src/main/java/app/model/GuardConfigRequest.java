/*
 * Two-field request body: the anchor's numeric id and the chosen guard option, keyed anchor_id and
 * guard_config_id.
 */
package app.model;

import java.io.Serializable;

import json.JsonField;

/**
 * Body of buyGuardConfig: the guard option bought for an anchor.
 */
public class GuardConfigRequest implements Serializable {
    @JsonField("anchor_id")
    private int anchorId;
    /**
     * The option id is kept as a String, unlike the int anchor id, and is sent exactly as it was
     * set.
     */
    @JsonField("guard_config_id")
    private String guardConfigId;

    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public String getGuardConfigId() {
        return guardConfigId;
    }

    public void setGuardConfigId(String guardConfigId) {
        this.guardConfigId = guardConfigId;
    }
}
