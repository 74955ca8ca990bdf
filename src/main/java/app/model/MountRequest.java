/*
 * Holds a type and a mount id, both ints written through setters and 0 until then.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class MountRequest implements Serializable {
    @JsonField("type")
    private int type;

    @JsonField("mountId")
    private int mountId;

    public final void setType(final int type) {
        this.type = type;
    }

    public final void setMountId(final int mountId) {
        this.mountId = mountId;
    }
}
