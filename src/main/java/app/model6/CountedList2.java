/*
 * Pairs a count with a list of RechargeRecord entries.
 */
package app.model6;

import java.util.List;

import json.JsonField;

/**
 * It does not implement Serializable, so Java serialization of an instance throws
 * NotSerializableException.
 */
public final class CountedList2 {
    @JsonField("count")
    private int count;
    @JsonField("data")
    private List<RechargeRecord> data;

    public int getCount() { return count; }
    public List<RechargeRecord> getData() { return data; }
    public void setCount(int count) { this.count = count; }
    public void setData(List<RechargeRecord> data) { this.data = data; }
}
