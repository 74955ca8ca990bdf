/*
 * Holds one page of PageItem entries with a total count, the current page number and a has-next
 * flag, all as plain mutable state; nothing checks that the list size, count and flag agree.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;
import json.JsonField;

public final class PageResult implements Serializable {
    @JsonField(value = "count")
    private int count;
    @JsonField(value = "cur_page")
    private int cur_page;
    @JsonField(value = "data")
    private List<PageItem> data;
    /**
     * Defaults to false when never set, so a page whose flag was not filled in reads as having no
     * next page.
     */
    @JsonField(value = "has_next")
    private boolean has_next;

    public int getCount() {
        return this.count;
    }

    public int getCur_page() {
        return this.cur_page;
    }

    public List<PageItem> getData() {
        return this.data;
    }

    public boolean isHas_next() {
        return this.has_next;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCur_page(int cur_page) {
        this.cur_page = cur_page;
    }

    public void setData(List<PageItem> data) {
        this.data = data;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }
}
