/*
 * Holds the base settings of a lottery in six JSON-mapped fields: five ints and one String name.
 * LotteryMethodInfo embeds it as its base.
 */
package app.model7;

import json.JsonField;
import java.io.Serializable;

public final class LotteryBaseInfo implements Serializable {

    /**
     * A new instance has 0 in every int field and a null name. A 0 here can therefore mean either
     * that the value was never set or that it really is zero.
     */
    @JsonField("betBeginSec")
    private int betBeginSec;

    @JsonField("cycle")
    private int cycle;

    @JsonField("fdown")
    private int fdown;

    @JsonField("id")
    private int id;

    @JsonField("kind")
    private int kind;

    @JsonField("name")
    private String name;

    public int getBetBeginSec() {
        return this.betBeginSec;
    }

    public int getCycle() {
        return this.cycle;
    }

    public int getFdown() {
        return this.fdown;
    }

    public int getId() {
        return this.id;
    }

    public int getKind() {
        return this.kind;
    }

    public String getName() {
        return this.name;
    }

    public void setBetBeginSec(int i) {
        this.betBeginSec = i;
    }

    public void setCycle(int i) {
        this.cycle = i;
    }

    public void setFdown(int i) {
        this.fdown = i;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setKind(int i) {
        this.kind = i;
    }

    public void setName(String str) {
        this.name = str;
    }
}
