package model;

import java.util.List;

import app.model6.BaseResponse;
import json.JsonField;

/**
 * Reply of the Mark Six rules call: the rule entries.
 */
public class EngineCallback extends BaseResponse {
    /**
     * The list arrives under the data key, and each entry is one rule.
     */
    @JsonField("data")
    private List<BetPresenter> dataDTOS;

    public List<BetPresenter> getDataDTOS() {
        return dataDTOS;
    }

    public void setDataDTOS(List<BetPresenter> dataDTOS) {
        this.dataDTOS = dataDTOS;
    }
}
