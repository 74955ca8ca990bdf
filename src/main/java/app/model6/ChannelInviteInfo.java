/*
 * Pairs an int channel id with a String invitation code as plain mutable state; neither setter
 * checks its value, and an unset channel id reads as 0, which cannot be told apart from a stored
 * 0.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class ChannelInviteInfo implements Serializable {
    @JsonField(value = "channelId")
    private int channelId;
    @JsonField(value = "invitation_code")
    private String invitation_code;

    public int getChannelId() {
        return this.channelId;
    }

    public String getInvitation_code() {
        return this.invitation_code;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }
}
