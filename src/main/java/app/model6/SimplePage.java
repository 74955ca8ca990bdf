/*
 * Serializable page of AnchorRankInfo entries holding a current page number and a has_next flag,
 * but no count.
 */
package app.model6;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import json.JsonField;

public final class SimplePage implements Serializable {
    /**
     * With the defaults 0, false and an empty ArrayList, a new page reads as page 0 with no items
     * and no next page.
     */
    @JsonField("cur_page") private int cur_page = 0;
    @JsonField("has_next") private boolean has_next = false;
    @JsonField("data") private List<AnchorRankInfo> data = new ArrayList<>();

    public int getCur_page() { return cur_page; }
    public List<AnchorRankInfo> getData() { return data; }
    public boolean isHas_next() { return has_next; }
    public void setCur_page(int cur_page) { this.cur_page = cur_page; }
    public void setData(List<AnchorRankInfo> data) { this.data = data; }
    public void setHas_next(boolean has_next) { this.has_next = has_next; }
}
