/*
 * Wraps one String, down_url, with a getter and setter; it stays null until set.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class DownloadInfo implements Serializable{

    @JsonField("down_url")
    private String down_url;
    
    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }


}
