package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * Base facts of a lottery issue: the lottery name and its seconds before the draw closes.
 */
public class BaseInfo implements Serializable {
    @JsonField("name")
    private String name;
    /**
     * An int, so it reads as 0 until set.
     */
    @JsonField("fdown")
    private int fdown;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFdown() {
        return fdown;
    }

    public void setFdown(int fdown) {
        this.fdown = fdown;
    }
}
