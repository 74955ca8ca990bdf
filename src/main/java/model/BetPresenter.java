package model;

import java.io.Serializable;

import json.JsonField;

/**
 * A Mark Six rule entry: its description.
 */
public class BetPresenter implements Serializable {
    @JsonField("des")
    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
