/*
 * Plain record of eleven values under JsonField keys that match the field names, each read and
 * written through one getter and one setter. Setters store any value without checks, and fields
 * never set keep Java defaults: null for Strings, 0 for numbers.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class AppInfo implements Serializable{

    @JsonField("edition_icon")
    private String edition_icon;
    
    /**
     * high_wide is the only double here, so it keeps fractional values that the int fields would
     * lose.
     */
    @JsonField("high_wide")
    private double high_wide;
    
    @JsonField("icon")
    private String icon;
    
    /**
     * id and kind_id are Strings, unlike the int platform_id, so comparing them needs equals
     * rather than ==.
     */
    @JsonField("id")
    private String id;
    
    /**
     * is_full and is_wh are ints rather than booleans, and no range is enforced, so any int set
     * here is kept.
     */
    @JsonField("is_full")
    private int is_full;
    
    @JsonField("is_wh")
    private int is_wh;
    
    /**
     * itemType is the only camel-case key in this class; the other keys use underscores, so the
     * key text must stay exactly as written.
     */
    @JsonField("itemType")
    private int itemType;
    
    @JsonField("kind_id")
    private String kind_id;
    
    @JsonField("name")
    private String name;
    
    @JsonField("platform_id")
    private int platform_id;
    
    @JsonField("screen")
    private int screen;

    public String getEdition_icon() {
        return edition_icon;
    }

    public double getHigh_wide() {
        return high_wide;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIs_full() {
        return is_full;
    }

    public int getIs_wh() {
        return is_wh;
    }

    public int getItemType() {
        return itemType;
    }

    public String getKind_id() {
        return kind_id;
    }

    public String getName() {
        return name;
    }

    public int getPlatform_id() {
        return platform_id;
    }

    public int getScreen() {
        return screen;
    }

    public void setEdition_icon(String edition_icon) {
        this.edition_icon = edition_icon;
    }

    public void setHigh_wide(double high_wide) {
        this.high_wide = high_wide;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_full(int is_full) {
        this.is_full = is_full;
    }

    public void setIs_wh(int is_wh) {
        this.is_wh = is_wh;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setKind_id(String kind_id) {
        this.kind_id = kind_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatform_id(int platform_id) {
        this.platform_id = platform_id;
    }

    public void setScreen(int screen) {
        this.screen = screen;
    }


}
