/*
 * One page of PrizeRecord results, with a total count, the current page number and a has_next
 * flag.
 */
package app.model7;

import java.io.Serializable;
import java.util.List;

public final class RecordPage implements Serializable {
    @json.JsonField("count")
    private int count;
    @json.JsonField("cur_page")
    private int cur_page;
    /**
     * Unlike RoomPage, data has no initial list, so getData returns null until set.
     */
    @json.JsonField("data")
    private List<PrizeRecord> data;
    /**
     * has_next is taken as given; nothing here derives it from count and cur_page.
     */
    @json.JsonField("has_next")
    private boolean has_next;

    public int getCount() {
        return this.count;
    }

    public int getCur_page() {
        return this.cur_page;
    }

    public List<PrizeRecord> getData() {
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

    public void setData(List<PrizeRecord> data) {
        this.data = data;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }
}
