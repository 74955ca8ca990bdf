/*
 * Holds room counters and a list of entries read from JSON, with plain getters and setters.
 */
package app.model7;

import json.JsonField;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class RoomUserStats implements Serializable {

    @JsonField("count")
    private int count;

    /**
     * The list holds Object elements and starts empty, so getList returns a list rather than null,
     * and readers must cast its elements.
     */
    @JsonField("list")
    private List<Object> list = new ArrayList();

    /**
     * The field is named robot_count but its JSON key is root_count, so only data under root_count
     * fills it.
     */
    @JsonField("root_count")
    private int robot_count;

    @JsonField("time")
    private int time;

    @JsonField("watch_number")
    private int watch_number;


    public int getCount() {
        return count;
    }

    public List<Object> getList() {
        return list;
    }

    public int getRobot_count() {
        return robot_count;
    }

    public int getTime() {
        return time;
    }

    public int getWatch_number() {
        return watch_number;
    }

    public void setCount(int i) {
        count = i;
    }

    public void setList(List<Object> list2) {
        list = list2;
    }

    public void setRobot_count(int i) {
        robot_count = i;
    }

    public void setTime(int i) {
        time = i;
    }

    public void setWatch_number(int i) {
        watch_number = i;
    }
}
