/*
 * Serializable bean for one lottery plug-in of a room, made of plain getters and setters over
 * eight fields. Each field carries a JsonField name equal to its own name, and no accessor checks
 * or converts a value.
 */
package app.model7;

import java.io.Serializable;

import json.JsonField;

/**
 * A room's lottery plug-in: id, type, name, icon, link and its countdown seconds.
 */
public class H5Plugin implements Serializable {
    @JsonField("id")
    private int id;
    @JsonField("type")
    private int type;
    /**
     * The three strings start as null, and their setters store whatever is passed, null included.
     */
    @JsonField("lotteryName")
    private String lotteryName;
    @JsonField("icon")
    private String icon;
    @JsonField("link")
    private String link;
    /**
     * betBeginSec, cutDown and fdown are ints, so each reads as 0 until its setter is called, and
     * any value is kept as given.
     */
    @JsonField("betBeginSec")
    private int betBeginSec;
    @JsonField("cutDown")
    private int cutDown;
    @JsonField("fdown")
    private int fdown;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getBetBeginSec() {
        return betBeginSec;
    }

    public void setBetBeginSec(int betBeginSec) {
        this.betBeginSec = betBeginSec;
    }

    public int getCutDown() {
        return cutDown;
    }

    public void setCutDown(int cutDown) {
        this.cutDown = cutDown;
    }

    public int getFdown() {
        return fdown;
    }

    public void setFdown(int fdown) {
        this.fdown = fdown;
    }
}
