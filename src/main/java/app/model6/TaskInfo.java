/*
 * Serializable task record holding text fields, ids for game, kind and platform, progress
 * counters, a reward, a remainder and a status code.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class TaskInfo implements Serializable {
    @JsonField("content") private String content;
    /**
     * ctime is kept as text and left unparsed.
     */
    @JsonField("ctime") private String ctime;
    /**
     * curNum and target are separate ints. Nothing here keeps curNum at or below target or
     * computes a ratio, so a value like 12 of 10 is stored as given.
     */
    @JsonField("curNum") private int curNum;
    @JsonField("detail") private String detail;
    @JsonField("game_id") private String game_id;
    @JsonField("icon") private String icon;
    @JsonField("id") private String id;
    /**
     * game_id and kind_id are strings while platform_id is an int, so compare the first two with
     * equals and the last with ==.
     */
    @JsonField("kind_id") private String kind_id;
    @JsonField("platform_id") private int platform_id;
    /**
     * reward and remainder are doubles and read as 0.0 when absent.
     */
    @JsonField("reward") private double reward;
    /**
     * What is still left of the task; the task list sorts by it, largest first.
     */
    @JsonField("remainder") private double remainder;
    /**
     * status is a raw int, and nothing here gives its values meaning or checks their range.
     */
    @JsonField("status") private int status;
    @JsonField("target") private int target;
    @JsonField("title") private String title;

    public String getContent() { return content; }
    public String getCtime() { return ctime; }
    public int getCurNum() { return curNum; }
    public String getDetail() { return detail; }
    public String getGame_id() { return game_id; }
    public String getIcon() { return icon; }
    public String getId() { return id; }
    public String getKind_id() { return kind_id; }
    public int getPlatform_id() { return platform_id; }
    public double getReward() { return reward; }
    public double getRemainder() { return remainder; }
    public int getStatus() { return status; }
    public int getTarget() { return target; }
    public String getTitle() { return title; }
    public void setContent(String content) { this.content = content; }
    public void setCtime(String ctime) { this.ctime = ctime; }
    public void setCurNum(int curNum) { this.curNum = curNum; }
    public void setDetail(String detail) { this.detail = detail; }
    public void setGame_id(String game_id) { this.game_id = game_id; }
    public void setIcon(String icon) { this.icon = icon; }
    public void setId(String id) { this.id = id; }
    public void setKind_id(String kind_id) { this.kind_id = kind_id; }
    public void setPlatform_id(int platform_id) { this.platform_id = platform_id; }
    public void setReward(double reward) { this.reward = reward; }
    public void setStatus(int status) { this.status = status; }
    public void setTarget(int target) { this.target = target; }
    public void setTitle(String title) { this.title = title; }
}
