/*
 * Holds the issue, codeJust and countdown values taken from the JSON keys of the same names, with
 * plain accessors.
 */
package app.model7;

import json.JsonField;
import java.io.Serializable;

public final class IssueInfo implements Serializable {

    @JsonField("codeJust")
    private String codeJust;

    /**
     * countdown is an int stored as it is received. No unit or range is enforced here, so a
     * negative value is kept.
     */
    @JsonField("countdown")
    private int countdown;

    @JsonField("issue")
    private String issue;

    public String getCodeJust() {
        return this.codeJust;
    }

    public int getCountdown() {
        return this.countdown;
    }

    public String getIssue() {
        return this.issue;
    }

    public void setCodeJust(String str) {
        this.codeJust = str;
    }

    public void setCountdown(int i) {
        this.countdown = i;
    }

    public void setIssue(String str) {
        this.issue = str;
    }
}
