/*
 * Plain pair of a String drawType and an Integer position with no @JsonField tags, both null until
 * set.
 */
package app.lottery.bean;

public final class DrawTypeInfo {
    private String drawType;
    private Integer position;

    public String getDrawType()  { return drawType; }
    public Integer getPosition() { return position; }
    public void setDrawType(String drawty )        { this.drawType = drawty; }
    public void setPosition(Integer pos)           { this.position = pos;  }
}
