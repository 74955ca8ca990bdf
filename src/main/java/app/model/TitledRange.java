/*
 * Title with a minimum and a maximum, set once by the constructor and read through getters.
 */
package app.model;

import java.io.Serializable;

import json.JsonField;

public final class TitledRange implements Serializable {

    //标题
    @JsonField(value = "title")
    private String title;
    //最小值
    @JsonField(value = "min")
    private Integer min;
    //最大值
    @JsonField(value = "max")
    private Integer max;

    /**
     * min and max are boxed, so either may be null, and unboxing a null throws. Nothing checks
     * that min is at most max.
     */
    public TitledRange(String title, Integer min, Integer max) {
        this.title = title;
        this.min = min;
        this.max = max;
    }

    public final Integer getMin() {
        return this.min;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getMax() {
        return this.max;
    }
}
