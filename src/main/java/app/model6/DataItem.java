package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * A pay-rule entry: name and description.
 */
public class DataItem implements Serializable {
    @JsonField("name")
    private String name;
    @JsonField("des")
    private String des;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
