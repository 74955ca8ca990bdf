/*
 * Holds one page of RechargeChannel entries with a count, current page and has-next flag as plain
 * mutable state, matching PageResult except for the element type and the count's type.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;
import json.JsonField;

public final class PagedRecords implements Serializable {
    /**
     * Typed Object, unlike the int in PageResult, so it may hold a Number, a String or null;
     * callers need an instanceof check before using it as a number.
     */
    @JsonField(value = "count")
    private Object count;
    @JsonField(value = "cur_page")
    private int cur_page;
    @JsonField(value = "data")
    private List<RechargeChannel> data;
    @JsonField(value = "has_next")
    private boolean has_next;

    public Object getCount() {
        return this.count;
    }

    public int getCur_page() {
        return this.cur_page;
    }

    public List<RechargeChannel> getData() {
        return this.data;
    }

    public boolean isHas_next() {
        return this.has_next;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public void setCur_page(int cur_page) {
        this.cur_page = cur_page;
    }

    public void setData(List<RechargeChannel> data) {
        this.data = data;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }
}
