/*
 * Serializable wrapper whose "data" JSON key holds the BetRecord list. The list starts empty
 * rather than null, and getItems returns the stored list itself.
 */
package app.lottery3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import json.JsonField;

public final class DataContainer implements Serializable {
    @JsonField("data")
    private List<BetRecord> items = new ArrayList();

    public final List getItems() {
        return this.items;
    }
}
