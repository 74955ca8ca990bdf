package app.model6;

import java.io.Serializable;

import json.JsonField;

/**
 * Sum-trend chart input: the sample data as text.
 */
public class SumTotalModel implements Serializable {
    /**
     * Raw text, to be parsed before charting.
     */
    @JsonField("sampleData")
    private String sampleData;

    public String getSampleData() {
        return sampleData;
    }

    public void setSampleData(String sampleData) {
        this.sampleData = sampleData;
    }
}
