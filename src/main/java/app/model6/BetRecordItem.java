package app.model6;


import json.JsonField;

/**
 * A bet-record category; its name titles a tab and, from CategoryItem, its id is the page's "type".
 */
public class BetRecordItem extends CategoryItem {
    /**
     * Declares only name; id comes from CategoryItem.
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
