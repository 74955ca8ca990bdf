/*
 * Describes one option of a method, bound to JSON keys by @JsonField, with plain accessors and a
 * boolean flag.
 */
package app.model7;

import json.JsonField;
import java.io.Serializable;

public final class MethodOption implements Serializable {
    @JsonField("id")
    private String id;

    @JsonField("info")
    private String info;

    /**
     * methodId is an int while id is a String, so the two identifiers cannot be compared without a
     * conversion.
     */
    @JsonField("methodId")
    private int methodId;

    @JsonField("odds")
    private String odds;

    /**
     * flag starts false and uses the boolean accessor form isFlag rather than getFlag.
     */
    @JsonField("flag")
    private boolean flag = false;

    public String getId() {
        return this.id;
    }

    public String getInfo() {
        return this.info;
    }

    public int getMethodId() {
        return this.methodId;
    }

    public String getOdds() {
        return this.odds;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public void setFlag(boolean z) {
        this.flag = z;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setInfo(String str) {
        this.info = str;
    }

    public void setMethodId(int i) {
        this.methodId = i;
    }

    public void setOdds(String str) {
        this.odds = str;
    }
}
