package app.model6;

import json.JsonField;

/**
 * One entry of a bulk list reply (e.g. a game category of listGameCategories): its id is passed
 * as the "type" argument of a report page and its name titles the tab.
 */
public class BulkItem extends CategoryItem {

    @JsonField("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
