/*
 * Holds one analysis entry of issue, code, analysis text and an int type as plain mutable state,
 * each field keyed by a @JsonField annotation spelled like the field.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class IssueAnalysis implements Serializable {
    @JsonField(value = "analyse")
    private String analyse;
    @JsonField(value = "code")
    private String code;
    @JsonField(value = "issue")
    private String issue;
    /**
     * An int with no range check; an unset type reads as 0.
     */
    @JsonField(value = "type")
    private int type;

    public String getAnalyse() {
        return this.analyse;
    }

    public String getCode() {
        return this.code;
    }

    public String getIssue() {
        return this.issue;
    }

    public int getType() {
        return this.type;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setType(int type) {
        this.type = type;
    }
}
