/*
 * One named group of game options read from JSON, with the options taken from the games key into
 * gameModels.
 */
package model.lottery;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

public final class GameGroup implements Serializable {

    @JsonField(value = "id")
    private String id;
    @JsonField(value = "name")
    private String name;
    @JsonField(value = "games")
    private List<GameOption> gameModels;

    /**
     * Returns the stored list itself, so a caller's changes alter this group.
     */
    public List<GameOption> getGameModels() {
        return gameModels;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setGameModels(List<GameOption> gameModels) {
        this.gameModels = gameModels;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
