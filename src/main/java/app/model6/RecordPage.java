/*
 * Serializable page of LiveRoom entries, holding a count, the current page and whether another
 * page follows.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

public final class RecordPage implements Serializable {
    @JsonField("count")
    private int count;
    /**
     * cur_page and has_next are primitives, so an unset page reads as page 0 with no next page,
     * while data stays null.
     */
    @JsonField("cur_page")
    private int cur_page;
    @JsonField("data")
    private List<LiveRoom> data;
    @JsonField("has_next")
    private boolean has_next;

    public int getCount() { return count; }
    public int getCur_page() { return cur_page; }
    public List<LiveRoom> getData() { return data; }
    public boolean isHas_next() { return has_next; }
    public void setCount(int count) { this.count = count; }
    public void setCur_page(int cur_page) { this.cur_page = cur_page; }
    public void setData(List<LiveRoom> data) { this.data = data; }
    public void setHas_next(boolean has_next) { this.has_next = has_next; }
}
