/*
 * Holds one int target user id, written by setToUserId and 0 until set.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class ToUserRequest implements Serializable {
    @JsonField("toUserId")
    private int toUserId;

    public final void setToUserId(final int v) {
        toUserId = v;
    }
}
