/*
 * Serializable per-type record holding an int id, a name, a game_typeID string and three doubles:
 * clean_amount, code_amount and rate_clean.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class GameType2 implements Serializable {
    @JsonField("clean_amount") private double clean_amount;
    @JsonField("code_amount") private double code_amount;
    @JsonField("game_typeID") private String game_typeID;
    /**
     * id is an int while game_typeID is a string, so the two identifiers are kept and compared
     * separately.
     */
    @JsonField("id") private int id;
    @JsonField("name") private String name;
    /**
     * rate_clean is stored as given, and no code here derives clean_amount from code_amount and
     * this rate.
     */
    @JsonField("rate_clean") private double rate_clean;

    public double getClean_amount() { return clean_amount; }
    public double getCode_amount() { return code_amount; }
    public String getGame_typeID() { return game_typeID; }
    public int getId() { return id; }
    public String getName() { return name; }
    public double getRate_clean() { return rate_clean; }
    public void setClean_amount(double clean_amount) { this.clean_amount = clean_amount; }
    public void setCode_amount(int code_amount) { this.code_amount = code_amount; }
    public void setGame_typeID(String game_typeID) { this.game_typeID = game_typeID; }
    public void setId(int id) { this.id = id; }
    public void setName(String name) { this.name = name; }
    public void setRate_clean(double rate_clean) { this.rate_clean = rate_clean; }
}
