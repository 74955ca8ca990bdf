/*
 * Serializable holder for a single boxpass string under the JSON key of the same name.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class BoxPasswordInfo implements Serializable {

    @JsonField("boxpass")
    private String boxpass;


    public String getBoxpass() {
        return boxpass;
    }

    public void setBoxpass(String boxpass) {
        this.boxpass = boxpass;
    }
}
