/*
 * Describes one lottery type read from JSON, with five int settings and a name.
 */
package model.lottery;

import java.io.Serializable;

import json.JsonField;

public final class LotteryType implements Serializable {

    /**
     * All int fields start at 0, so a type whose values are never set reports 0 for each of them.
     */
    @JsonField(value = "betBeginSec")
    private int betBeginSec;
    @JsonField(value = "cycle")
    private int cycle;
    @JsonField(value = "fdown")
    private int fdown;
    @JsonField(value = "id")
    private int id;
    @JsonField(value = "kind")
    private int kind;
    /**
     * The only reference field, so name is the only getter that can return null.
     */
    @JsonField(value = "name")
    private String name;

    public int getBetBeginSec() {
        return betBeginSec;
    }

    public int getCycle() {
        return cycle;
    }

    public int getFdown() {
        return fdown;
    }

    public int getId() {
        return id;
    }

    public int getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public void setBetBeginSec(int betBeginSec) {
        this.betBeginSec = betBeginSec;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public void setFdown(int fdown) {
        this.fdown = fdown;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }
}
