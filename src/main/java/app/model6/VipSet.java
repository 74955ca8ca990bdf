/*
 * One VIP level read from JSON: an int level flag and four doubles for the required money and the
 * three bonus amounts, with each field named exactly as its key.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * One VIP level: its flag, the money to reach it, and the level-up, weekly and monthly bonuses.
 */
public class VipSet implements Serializable {
    @JsonField("level_flag")
    private int level_flag;
    @JsonField("level_money")
    private double level_money;
    /**
     * jjcj, zfl and yfl keep the server's key names verbatim, so the annotations and the field
     * names must stay spelled exactly this way.
     */
    @JsonField("jjcj")
    private double jjcj;
    @JsonField("zfl")
    private double zfl;
    @JsonField("yfl")
    private double yfl;

    public int getLevel_flag() {
        return level_flag;
    }

    public void setLevel_flag(int level_flag) {
        this.level_flag = level_flag;
    }

    public double getLevel_money() {
        return level_money;
    }

    public void setLevel_money(double level_money) {
        this.level_money = level_money;
    }

    public double getJjcj() {
        return jjcj;
    }

    public void setJjcj(double jjcj) {
        this.jjcj = jjcj;
    }

    public double getZfl() {
        return zfl;
    }

    public void setZfl(double zfl) {
        this.zfl = zfl;
    }

    public double getYfl() {
        return yfl;
    }

    public void setYfl(double yfl) {
        this.yfl = yfl;
    }
}
