/*
 * Wash-code type: a name plus the list of GameType2 platforms under it.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

/**
 * A wash-code type: its name and its platforms.
 */
public class TypeInfo implements Serializable {
    @JsonField("name")
    private String name;
    @JsonField("platforms")
    private List<GameType2> platforms;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GameType2> getPlatforms() {
        return platforms;
    }

    /**
     * The setter keeps the caller's list itself and the getter returns that same list, so changes
     * made to it show through this object.
     */
    public void setPlatforms(List<GameType2> platforms) {
        this.platforms = platforms;
    }
}
