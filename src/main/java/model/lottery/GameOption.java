/*
 * A single selectable game option read from JSON. It pairs server fields such as odds and methodId
 * with a selection flag that exists only on the client. Because the flag is transient, Java
 * serialization skips it, so a deserialized copy starts unselected.
 */
package model.lottery;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

public final class GameOption implements Serializable {

    @JsonField(value = "id")
    private String id;

    @JsonField(value = "info")
    private String info;

    @JsonField(value = "methodId")
    private String methodId;

    /**
     * Odds are held as a String, so any arithmetic needs parsing first.
     */
    @JsonField(value = "odds")
    private String odds;

    @JsonField(value = "shengXiaoCodes")
    private List<String> shengXiaoCodes;

    /** Whether the player has picked this option on the bet slip; set by the screens, not sent. */
    public transient boolean is_selected;

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getMethodId() {
        return methodId;
    }

    public String getOdds() {
        return odds;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getShengXiaoCodes() {
        return shengXiaoCodes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setShengXiaoCodes(List<String> shengXiaoCodes) {
        this.shengXiaoCodes = shengXiaoCodes;
    }
}
