/*
 * Serializable snapshot of a wheel pool: the onlookers as AvatarInfo entries, an onlooker count
 * and the list of WheelPoolItem entries. Both lists start empty, and their setters store the given
 * list itself.
 */
package app.model8;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import json.JsonField;

public final class WheelPoolInfo implements Serializable {
    @JsonField("lookerList")
    private List<AvatarInfo> lookerList = new ArrayList<>();
    /**
     * A separate field, not derived from lookerList.size(), so the count and the list can
     * disagree.
     */
    @JsonField("lookerNum")
    private int lookerNum;
    @JsonField("wheelPoolRspList")
    private List<WheelPoolItem> wheelPoolRspList = new ArrayList<>();


    public List<AvatarInfo> getLookerList() {
        return lookerList;
    }

    public int getLookerNum() {
        return lookerNum;
    }

    public List<WheelPoolItem> getWheelPoolRspList() {
        return wheelPoolRspList;
    }

    public void setLookerList(List<AvatarInfo> list) {
        lookerList = list;
    }

    public void setLookerNum(int i) {
        lookerNum = i;
    }

    public void setWheelPoolRspList(List<WheelPoolItem> list) {
        wheelPoolRspList = list;
    }
}
