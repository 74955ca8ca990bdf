/*
 * Serializable model holding one string, bound to the JSON key des, with a plain getter and
 * setter.
 */
package model;

import java.io.Serializable;

import json.JsonField;

/**
 * A text row: description.
 */
public class DescItem implements Serializable {
    @JsonField("des")
    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
