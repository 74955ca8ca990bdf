/*
 * Describes one betting entry as a mutable bean whose fields map to the JSON keys in their
 * @JsonField annotations, with plain accessors.
 */
package app.model7;

import json.JsonField;
import java.io.Serializable;

public final class BettingItem implements Serializable {
    @JsonField("bettingAccount")
    private double bettingAccount;

    /**
     * The String fields start as empty strings, so a fresh instance returns "" rather than null
     * from its getters. A setter can still store null.
     */
    @JsonField("bettingId")
    private String bettingId = "";

    @JsonField("bettingName")
    private String bettingName = "";

    @JsonField("bettingOdd")
    private String bettingOdd = "";

    @JsonField("bettingTypeName")
    private String bettingTypeName = "";

    /**
     * Sets bettingAccount to 0, which is the value a double field already holds by default.
     */
    public BettingItem() {
        bettingAccount = 0;
    }

    public double getBettingAccount() {
        return bettingAccount;
    }

    public String getBettingId() {
        return bettingId;
    }

    public String getBettingName() {
        return bettingName;
    }

    public String getBettingOdd() {
        return bettingOdd;
    }

    public String getBettingTypeName() {
        return bettingTypeName;
    }

    public void setBettingAccount(double d) {
        bettingAccount = d;
    }

    public void setBettingId(String str) {
        bettingId = str;
    }

    public void setBettingName(String str) {
        bettingName = str;
    }

    public void setBettingOdd(String str) {
        bettingOdd = str;
    }

    public void setBettingTypeName(String str) {
        bettingTypeName = str;
    }

}
