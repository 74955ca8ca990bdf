/*
 * Holds two totals, clean_amount_total and code_amount_total, together with a clean_time string
 * and a typeList of TypeInfo entries.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

public final class CleanSummary implements Serializable {
    /**
     * The totals are stored as given, and nothing here checks that they match a sum over typeList.
     */
    @JsonField("clean_amount_total") private double clean_amount_total;
    @JsonField("clean_time") private String clean_time;
    @JsonField("code_amount_total") private double code_amount_total;
    /**
     * typeList has no initializer, so it stays null until set.
     */
    @JsonField("typeList") private List<TypeInfo> typeList;

    public double getClean_amount_total() { return clean_amount_total; }
    public String getClean_time() { return clean_time; }
    public double getCode_amount_total() { return code_amount_total; }
    public List<TypeInfo> getTypeList() { return typeList; }
    public void setClean_amount_total(double clean_amount_total) { this.clean_amount_total = clean_amount_total; }
    public void setClean_time(String clean_time) { this.clean_time = clean_time; }
    public void setCode_amount_total(double code_amount_total) { this.code_amount_total = code_amount_total; }
    public void setTypeList(List<TypeInfo> typeList) { this.typeList = typeList; }
}
