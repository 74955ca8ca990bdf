package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * A personal-report category; its name titles a tab.
 */
public class ReportItem implements Serializable {
    @JsonField("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
