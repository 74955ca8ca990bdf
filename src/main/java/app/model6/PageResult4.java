/*
 * Holds one page of BankCardInfo items along with a count, the current page and a has_next flag,
 * each tied to its JSON key.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;
import json.JsonField;

public final class PageResult4 implements Serializable {
    /**
     * count and cur_page are typed Object, so a caller must check the runtime type with instanceof
     * before casting, or risk a ClassCastException; has_next reads false until set.
     */
    @JsonField("count") private Object count;
    @JsonField("cur_page") private Object cur_page;
    @JsonField("data") private List<BankCardInfo> data;
    @JsonField("has_next") private boolean has_next;

    public Object getCount() {
        return this.count;
    }

    public Object getCur_page() {
        return this.cur_page;
    }

    public List<BankCardInfo> getData() {
        return this.data;
    }

    public boolean isHas_next() {
        return this.has_next;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public void setCur_page(Object cur_page) {
        this.cur_page = cur_page;
    }

    public void setData(List<BankCardInfo> list) {
        this.data = list;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }
}
