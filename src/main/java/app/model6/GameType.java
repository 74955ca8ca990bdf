/*
 * Serializable bean for one game category, with six @JsonField-tagged fields and plain accessors.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class GameType implements Serializable {

    @JsonField("agent")
    private String agent;
    @JsonField("game_typeID")
    private String game_typeID;
    /**
     * id is a boxed Integer, so it stays null until set, and unboxing it into an int while null
     * throws a NullPointerException.
     */
    @JsonField("id")
    private Integer id;
    @JsonField("name")
    private String name;
    @JsonField("rate_clean")
    private double rate_clean;
    /**
     * No setter is defined for icon, so other code can read it but only the class itself or
     * reflection can assign it.
     */
    @JsonField("icon")
    private String icon;

    public String getIcon() {
        return this.icon;
    }

    public String getAgent() {
        return this.agent;
    }

    public String getGame_typeID() {
        return this.game_typeID;
    }

    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public double getRate_clean() {
        return this.rate_clean;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setGame_typeID(String game_typeID) {
        this.game_typeID = game_typeID;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate_clean(double rate_clean) {
        this.rate_clean = rate_clean;
    }
}
