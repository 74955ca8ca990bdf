/*
 * Holds one page of BetRecord entries with a count, a current page number and a has_next flag,
 * each tagged with @JsonField.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

public final class PageResult2 implements Serializable {

    @JsonField("count")
    private int count;
    @JsonField("cur_page")
    private int cur_page;
    @JsonField("data")
    private List<BetRecord> data;
    /**
     * has_next starts false and is stored exactly as given; nothing here derives it from count,
     * cur_page or the list size.
     */
    @JsonField("has_next")
    private boolean has_next;

    public int getCount() {
        return this.count;
    }

    public int getCur_page() {
        return this.cur_page;
    }

    public List<BetRecord> getData() {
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

    public void setData(List<BetRecord> data) {
        this.data = data;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }
}
