package app.model6;

import json.JsonField;

import model.DescItem;

/**
 * A trade type of the account-detail filter: its name (the code sent back as enumMoney) and, from
 * DescItem, the description that the filter shows.
 */
public class GameItem extends DescItem {
    /**
     * A code, not the label, so changing the shown text must leave this field alone.
     */
    @JsonField("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
