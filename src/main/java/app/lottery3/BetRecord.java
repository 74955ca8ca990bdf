/*
 * Serializable record mapped to the JSON keys label, color, numbers, odds and animal; numbers
 * nests further BetRecord entries. Every field but animal has a getter and a setter.
 */
package app.lottery3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import json.JsonField;

public final class BetRecord implements Serializable {
    @JsonField("label")
    private String label;
    @JsonField("color")
    private String color;
    @JsonField("numbers")
    private List<BetRecord> numbers;
    @JsonField("odds")
    private double odds;
    @JsonField("animal")
    private String animal;

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final String getColor() {
        return this.color;
    }

    public final void setColor(String str) {
        this.color = str;
    }

    public final List getNumbers() {
        return this.numbers;
    }

    /**
     * Stores the given list as is, with no copy.
     */
    public final void setNumbers(ArrayList arrayList) {
        this.numbers = arrayList;
    }

    public final double getOdds() {
        return this.odds;
    }

    public final void setOdds(double d) {
        this.odds = d;
    }
}
