/*
 * Serializable page of IssueAnalysis entries, holding a count, the current page number and a
 * has_next flag.
 */
package app.model6;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import json.JsonField;

public final class PageList implements Serializable {
    @JsonField("count") private int count;
    @JsonField("cur_page") private int cur_page;
    @JsonField("has_next") private boolean has_next;
    /**
     * data starts as an empty ArrayList, so a fresh page yields an empty list, though setData can
     * still replace it with null.
     */
    @JsonField("data") private List<IssueAnalysis> data = new ArrayList<>();

    public int getCount() { return count; }
    public int getCur_page() { return cur_page; }
    public List<IssueAnalysis> getData() { return data; }
    public boolean isHas_next() { return has_next; }
    public void setCount(int count) { this.count = count; }
    public void setCur_page(int cur_page) { this.cur_page = cur_page; }
    public void setData(List<IssueAnalysis> data) { this.data = data; }
    public void setHas_next(boolean has_next) { this.has_next = has_next; }
}
