package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * One agent level row: the level name and its commission bill.
 */
public class AgentInfo implements Serializable {
    @JsonField("level")
    private String level;
    /**
     * Boxed, so getBill can return null; unboxing a null throws.
     */
    @JsonField("bill")
    private Double bill;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Double getBill() {
        return bill;
    }

    public void setBill(Double bill) {
        this.bill = bill;
    }
}
