/*
 * Serializable holder for two string lists read from the JSON keys "drawingtime" and "gameintro".
 */
package app.model6;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import json.JsonField;

public final class GameInfo3 implements Serializable {
    @JsonField("drawingtime")
    private List<String> drawingTime = new ArrayList<>();

    @JsonField("gameintro")
    private List<String> gameintro = new ArrayList<>();

    public List<String> getDrawingTime() {
        return drawingTime;
    }

    public List<String> getGameintro() {
        return gameintro;
    }

    public void setDrawingTime(List<String> drawingTime) {
        this.drawingTime = drawingTime;
    }

    public void setGameintro(List<String> gameintro) {
        this.gameintro = gameintro;
    }
}
