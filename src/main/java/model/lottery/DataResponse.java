/*
 * Wraps a response that names a method and carries its payload as a list of GameGroup, read from
 * the JSON key data.
 */
package model.lottery;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

public final class DataResponse implements Serializable {

    @JsonField("method")
    private String method;
    @JsonField("data")
    private List<GameGroup> dataDTOS;

    public List<GameGroup> getDataDTOS() {
        return dataDTOS;
    }

    public String getMethod() {
        return method;
    }

    public void setDataDTOS(List<GameGroup> dataDTOS) {
        this.dataDTOS = dataDTOS;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
