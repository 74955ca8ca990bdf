/*
 * Pairs an Integer drawType with an Integer position, each tagged with its @JsonField key.
 */
package app.lottery.bean;

import json.JsonField;

public final class DrawPosition {
    @JsonField(value = "drawType")
    private Integer drawType;    

    @JsonField(value = "position")
    private Integer position;        

    private Boolean isSelect = false;   

    public Integer getDrawType() {
        return drawType;
    }

    public Integer getPosition() {
        return position;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setDrawType(Integer drawType) {
        this.drawType = drawType;
    }

    public void setPosition(Integer pos) {
        position = pos;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
