package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * A category tab of the mine pages; its id is passed as the "type" argument.
 */
public class CategoryItem implements Serializable {
    /**
     * A String id, passed on unchanged as "type".
     */
    @JsonField("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
