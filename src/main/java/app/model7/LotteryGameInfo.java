/*
 * Describes one lottery game as a mutable bean. Most fields map to JSON keys through @JsonField,
 * and each field has a plain getter and setter with no checks.
 */
package app.model7;

import json.JsonField;
import java.io.Serializable;

public final class LotteryGameInfo implements Serializable {

    private int cycle;

    @JsonField("id")
    private int id;

    @JsonField("icon")
    private String icon;

    /**
     * name and lotteryName are separate fields bound to separate keys, and nothing here keeps them
     * in step.
     */
    @JsonField("name")
    private String name;

    /**
     * 彩种类型
     */
    @JsonField("type")
    private String type = "";

    /**
     * 彩种名称
     */
    @JsonField("lotteryName")
    private String lotteryName = "";

    /**
     * 最小下注额
     */
    @JsonField("minCost")
    private int minCost;

    /**
     * 抽水比例
     */
    @JsonField("killRate")
    private double killRate;

    /**
     * link, official and status are stored as received; official and status are plain ints with no
     * named values defined here.
     */
    @JsonField("link")
    private String link;

    @JsonField("official")
    private int official;

    @JsonField("status")
    private int status;

    public int getCycle() {
        return this.cycle;
    }

    public String getIcon() {
        return this.icon;
    }

    public int getId() {
        return this.id;
    }

    public double getKillRate() {
        return this.killRate;
    }

    public String getLink() {
        return this.link;
    }

    public String getLotteryName() {
        return this.lotteryName;
    }

    public int getMinCost() {
        return this.minCost;
    }

    public String getName() {
        return this.name;
    }

    public int getOfficial() {
        return this.official;
    }

    public int getStatus() {
        return this.status;
    }

    public String getType() {
        return this.type;
    }

    public void setCycle(int i) {
        this.cycle = i;
    }

    public void setIcon(String str) {
        this.icon = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    /**
     * Stores the rate exactly as given, so 0.05 stays 0.05. No bound between 0 and 1 is enforced.
     */
    public void setKillRate(double d) {
        this.killRate = d;
    }

    public void setLink(String str) {
        this.link = str;
    }

    public void setLotteryName(String str) {
        this.lotteryName = str;
    }

    /**
     * minCost is an int, so a fractional minimum such as 0.5 cannot be held.
     */
    public void setMinCost(int i) {
        this.minCost = i;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setOfficial(int i) {
        this.official = i;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void setType(String str) {
        this.type = str;
    }
}
