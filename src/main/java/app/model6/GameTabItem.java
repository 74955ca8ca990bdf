/*
 * Tab entry holding a game name and an int icon value.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * A tab of the game venue: the game's name and its icon resource.
 */
public class GameTabItem implements Serializable {
    @JsonField("gameName")
    private String gameName;
    @JsonField("image")
    private int image;

    /**
     * The empty constructor leaves gameName null and image 0 until the setters fill them.
     */
    public GameTabItem() {
    }

    /**
     * Builds a filled tab in one step, storing both values exactly as given.
     */
    public GameTabItem(String gameName, int image) {
        this.gameName = gameName;
        this.image = image;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
