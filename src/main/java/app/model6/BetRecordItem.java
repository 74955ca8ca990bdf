package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * A bet-record category; its name titles a tab.
 */
public class BetRecordItem implements Serializable {
    @JsonField("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
