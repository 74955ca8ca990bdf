/*
 * One page of a paged listing read from JSON: the current page, page count, page size, total and
 * that page's BetRecord2 records.
 */
package model.lottery;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

public final class PageResult implements Serializable {

    @JsonField("current")
    private int current;
    @JsonField("pages")
    private int pages;
    @JsonField("size")
    private int size;
    @JsonField("total")
    private int total;
    /**
     * The getter and setter share the list itself, so edits by callers change this page.
     */
    @JsonField("records")
    private List<BetRecord2> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<BetRecord2> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<BetRecord2> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
