/*
 * Holds one int platform id, written by setPlatformId and 0 until then.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class PlatformIdRequest implements Serializable {
    // 平台ID
    @JsonField("platform_id")
    private int platformId;

    public final void setPlatformId(final int id) {
        this.platformId = id;
    }
}
