/*
 * Serializable result of one lottery draw, mapped field by field to JSON keys: the drawn card, a
 * current position, the draw type, a win flag, a list of DrawTypeInfo entries and the prize.
 * Reference fields start non-null (empty card, empty list, zero prize) and primitives start at 0
 * or false, so a freshly built result reads as a zero-prize loss at position 0.
 */
package app.model8;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.lottery.bean.DrawTypeInfo;
import json.JsonField;

public final class LotteryDrawResult implements Serializable {
    @JsonField("card")
    private String card = "";
    @JsonField("curPosition")
    private int curPosition = 0;
    @JsonField("drawType")
    private int drawType;
    @JsonField("isWin")
    private boolean isWin = false;
    @JsonField("positionDrawTypeSort")
    private List<DrawTypeInfo> positionDrawTypeSort = new ArrayList<>();
    @JsonField("prize")
    private Float prize = 0.0f;

    public String getCard() {
        return card;
    }

    public int getCurPosition() {
        return curPosition;
    }

    public int getDrawType() {
        return drawType;
    }

    public List<DrawTypeInfo> getPositionDrawTypeSort() {
        return positionDrawTypeSort;
    }

    public Float getPrize() {
        return prize;
    }

    public boolean isWin() {
        return isWin;
    }

    public void setCard(String str) {
        card = str;
    }

    public void setCurPosition(int i) {
        curPosition = i;
    }

    public void setDrawType(int i) {
        drawType = i;
    }

    public void setPositionDrawTypeSort(List<DrawTypeInfo> list) {
        positionDrawTypeSort = list;
    }

    public void setPrize(Float f) {
        prize = f;
    }

    public void setWin(boolean z) {
        isWin = z;
    }
}
