/*
 * Holds three lists of ball values stored as strings, grouped as reds, blue and green.
 */
package app.model6;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import json.JsonField;

public final class BallSelection implements Serializable {
    /**
     * Each list starts as an empty ArrayList, so a new instance returns empty lists rather than
     * null until a setter replaces one.
     */
    @JsonField("reds") private List<String> reds = new ArrayList<>();
    @JsonField("blue") private List<String> blue = new ArrayList<>();
    @JsonField("green") private List<String> green = new ArrayList<>();

    public List<String> getBlue() { return blue; }
    public List<String> getGreen() { return green; }
    public List<String> getReds() { return reds; }
    public void setBlue(List<String> blue) { this.blue = blue; }
    public void setGreen(List<String> green) { this.green = green; }
    public void setReds(List<String> reds) { this.reds = reds; }
}
