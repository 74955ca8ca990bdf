/*
 * Serializable bean for one play method: an int id, a name and a list of MethodOption entries,
 * each tagged with a JsonField name.
 */
package app.model7;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

/**
 * A live-lottery play method: id, name and its bet options.
 */
public class LotteryMethod implements Serializable {
    @JsonField("id")
    private int id;
    @JsonField("name")
    private String name;
    /**
     * games is null until setGames is called; the setter keeps the caller's list and the getter
     * returns that same list.
     */
    @JsonField("games")
    private List<MethodOption> games;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MethodOption> getGames() {
        return games;
    }

    public void setGames(List<MethodOption> games) {
        this.games = games;
    }
}
