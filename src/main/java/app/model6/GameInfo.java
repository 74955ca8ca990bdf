/*
 * Describes one game entry as a Serializable bean whose seven fields each carry a @JsonField key
 * spelled like the field, underscores included. Getters and setters only read and write fields,
 * with no validation or conversion.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class GameInfo implements Serializable {

    /**
     * game_type, icon_type, indexs and status are primitive ints starting at 0, so an unset value
     * cannot be told apart from an explicit 0.
     */
    @JsonField("game_type")
    private int game_type;
    @JsonField("icon")
    private String icon;
    @JsonField("icon_type")
    private int icon_type;
    /**
     * id is a String here, unlike GameType, where id is an Integer.
     */
    @JsonField("id")
    private String id;
    @JsonField("indexs")
    private int indexs;
    @JsonField("name")
    private String name;
    @JsonField("status")
    private int status;

    public int getGame_type() {
        return this.game_type;
    }

    public String getIcon() {
        return this.icon;
    }

    public int getIcon_type() {
        return this.icon_type;
    }

    public String getId() {
        return this.id;
    }

    public int getIndexs() {
        return this.indexs;
    }

    public String getName() {
        return this.name;
    }

    public int getStatus() {
        return this.status;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIcon_type(int icon_type) {
        this.icon_type = icon_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndexs(int indexs) {
        this.indexs = indexs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
