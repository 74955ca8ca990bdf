/*
 * Serializable page of CleanRecord items, holding count, cur_page and has_next next to the "data"
 * list. Accessors pass the values straight through.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;
import json.JsonField;

public final class PageResult5 implements Serializable {

    /**
     * count and cur_page default to 0 and are never checked against the size of the list.
     */
    @JsonField("count")
    private int count;
    @JsonField("cur_page")
    private int cur_page;
    @JsonField("data")
    private List<CleanRecord> data;

    /**
     * has_next is a plain stored flag. Nothing here computes it from count or cur_page.
     */
    @JsonField("has_next")
    private boolean has_next;

    public int getCount() {
        return count;
    }

    public int getCur_page() {
        return cur_page;
    }

    public List<CleanRecord> getData() {
        return data;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCur_page(int cur_page) {
        this.cur_page = cur_page;
    }

    public void setData(List<CleanRecord> data) {
        this.data = data;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }
}
