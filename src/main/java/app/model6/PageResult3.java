/*
 * One page of BalanceRecord entries together with a total count, a cur_page value and a has_next
 * flag, each set and read independently.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;
import json.JsonField;

public final class PageResult3 implements Serializable{

    @JsonField("count")
    private int count;
    
    /**
     * cur_page is typed Object, so it holds whatever value was set, and a caller must check its
     * runtime type before use.
     */
    @JsonField("cur_page")
    private Object cur_page;
    
    @JsonField("data")
    private List<BalanceRecord> data;
    
    @JsonField("has_next")
    private boolean has_next;

    public int getCount() {
        return count;
    }

    public Object getCur_page() {
        return cur_page;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this page.
     */
    public List<BalanceRecord> getData() {
        return data;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCur_page(Object cur_page) {
        this.cur_page = cur_page;
    }

    public void setData(List<BalanceRecord> data) {
        this.data = data;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }


}
