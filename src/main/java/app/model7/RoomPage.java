/*
 * One page of BetRecord entries with a total count, the current page number and a has_next flag.
 * It is shaped like RecordPage, but its list is created up front.
 */
package app.model7;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class RoomPage implements Serializable {
    @json.JsonField("count")
    private int count;
    @json.JsonField("cur_page")
    private int cur_page;
    @json.JsonField("data")
    private List<BetRecord> data;
    @json.JsonField("has_next")
    private boolean has_next;

    /**
     * The empty list lets callers iterate getData before any data is set; setData replaces the
     * list rather than adding to it.
     */
    public RoomPage() {
        this.data = new ArrayList();
    }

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
