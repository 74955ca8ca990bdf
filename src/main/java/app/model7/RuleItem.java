/*
 * Serializable bean pairing a rule's name with its description in des; both start null and the
 * setters store null as given.
 */
package app.model7;

import java.io.Serializable;

import json.JsonField;

/**
 * A lottery rule: name and description.
 */
public class RuleItem implements Serializable {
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
