/*
 * Pairs an int count with a list of BetRecord2; the two are set separately, so nothing here keeps
 * count equal to the list's size.
 */
package app.model6;

import java.util.List;

import json.JsonField;

public final class CountedList {

    @JsonField("count")
    private int count;
    @JsonField("data")
    private List<BetRecord2> data;

    public int getCount() {
        return this.count;
    }

    public List<BetRecord2> getData() {
        return this.data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<BetRecord2> data) {
        this.data = data;
    }
}
